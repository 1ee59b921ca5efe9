/*
 * Gson envelope wrapping a list of BusinessData beside a message and a Long success value.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Business {
    @SerializedName("data")
    var data: List<BusinessData>? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("success")
    var success: Long? = null
}
