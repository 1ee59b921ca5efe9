/*
 * Reply envelope holding a message, an integer success code that stays 0 when absent, and a
 * nullable data payload.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnApprovalListResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("data")
    @Expose
    var data: Data? = null
}
