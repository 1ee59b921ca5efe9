/*
 * Gson envelope for the notification reply: a success code, a message, and the JSON data array
 * mapped onto notifications.
 */
package com.velrinex.fpm.model.httpResponse.smsNotification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SmsNotificationResponse : Serializable {
    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var notifications: List<SmsNotification>? = null

    companion object {
        /**
         * Fixed so that Java serialization still accepts stored instances after this class is
         * recompiled.
         */
        private const val serialVersionUID = -351054816082081461L
    }
}
