/*
 * Gson-mapped reply whose data is a nullable list of ProductData; success is a nullable Int, null
 * when the key is missing.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FmeTargetProductResponse {

    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: List<ProductData>? = null
}
