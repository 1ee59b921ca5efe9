/*
 * Gson fills this from the success, message and reference-number keys of a server reply. The
 * message is reached only through its accessors, while the reference number is also a public
 * field.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.SerializedName

class GeneralReferenceResponse {
    @SerializedName("referencenumber")
    var referencenumber: String? = null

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

    fun getReferenceNumber(): String? {
        return referencenumber
    }

    fun setReferenceNumber(ref: String) {
        referencenumber = ref
    }
}
