/*
 * Reply envelope with a message, a Long success code that stays 0 when absent, and a nullable data
 * payload.
 */
package com.velrinex.fpm.model.httpResponse.smsInvoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SmsInvoiceResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("success")
    @Expose
    var success: Long = 0

    @SerializedName("data")
    @Expose
    var data: Data? = null
}
