/*
 * Wraps the JSON envelope whose data array lists InvoiceStatus rows; a missing data key leaves an
 * empty list rather than null.
 */
package com.velrinex.fpm.model.httpResponse.invoiceStatus

import com.google.gson.annotations.SerializedName

data class InvoiceStatusResponse(
    @SerializedName("data")
    var invoices: List<InvoiceStatus> = emptyList(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Int = 0
)
