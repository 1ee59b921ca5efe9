/*
 * Envelope for the return-reason reply; success stays 0 if the key is missing, and the reasons sit
 * under data.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnReasonResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("data")
    @Expose
    var data: ReturnData? = null
}
