/*
 * Holds a push notification's title, message, timestamp and nested image link as parsed by Gson.
 * Every field has an empty default, so keys missing from the JSON leave empty strings.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

data class NotificationPayload(

    @SerializedName("message")
    var message: String = "",

    @SerializedName("payload")
    var payload: Payload = Payload(),

    @SerializedName("timestamp")
    var timestamp: String = "",

    @SerializedName("title")
    var title: String = ""
) {

    data class Payload(
        @SerializedName("imageUrl")
        var imageUrl: String = ""
    )
}
