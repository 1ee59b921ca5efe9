/*
 * Gson-mapped reply whose data holds a BdpData; success is a nullable Int, so a missing key gives
 * null rather than 0.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BdpGenInfoResponse {

    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: BdpData? = null

}
