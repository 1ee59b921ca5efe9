/*
 * Wraps the JSON envelope whose data array lists InvoiceStatusProduct rows, next to a message and
 * an integer success field.
 */
package com.velrinex.fpm.model.httpResponse.invoiceStatus

import com.google.gson.annotations.SerializedName

data class InvoiceStatusDetailsResponse(
    @SerializedName("data")
    var products: List<InvoiceStatusProduct> = emptyList(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Int = 0
)
