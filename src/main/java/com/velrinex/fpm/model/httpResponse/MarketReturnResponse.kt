/*
 * Models a market return reply with a success flag, a message, a reference number and a "data"
 * payload.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketReturnResponse {

    @SerializedName("success")
    var success: Int = 0

    /**
     * message is private, so these accessors are the only way to reach it, and the setter accepts
     * only non-null strings.
     */
    @SerializedName("message")
    private var message: String? = null

    fun getMessage(): String? = message

    fun setMessage(message: String) {
        this.message = message
    }

    @SerializedName("referencenumber")
    var referencenumber: String? = null

    fun getReferenceNumber(): String? = referencenumber

    fun setReferenceNumber(ref: String) {
        referencenumber = ref
    }

    @SerializedName("data")
    @Expose
    val data: Data? = null


}
