/*
 * Serializable notification record with title, message, date, SMS text and creation time, all
 * nullable text, so the whole record can be passed through Java serialization.
 */
package com.velrinex.fpm.model.httpResponse.smsNotification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SmsNotification : Serializable {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("smsText")
    @Expose
    var smsText: String? = null

    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null
}
