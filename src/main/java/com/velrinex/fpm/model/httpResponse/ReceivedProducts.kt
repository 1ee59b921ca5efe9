/*
 * Wraps a reply that carries a list of Invoice records with a message and a success code. Each
 * field is null when absent.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class ReceivedProducts {
    @SerializedName("invoices")
    var invoices: List<Invoice>? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("success")
    var success: Long? = null

}
