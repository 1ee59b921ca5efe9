/*
 * Gson fills this from the attendance type, success and message keys of a server reply. The
 * message is reached only through getMessage and setMessage.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.SerializedName

class GeneralResponse {
    @SerializedName("attendancetype")
    var attendancetype: String? = null

    @SerializedName("success")
    var success = 0

    @SerializedName("message")
    private var message: String? = null

    fun getMessage(): String? {
        return message
    }

    fun setMessage(message: String) {
        this.message = message
    }
}
