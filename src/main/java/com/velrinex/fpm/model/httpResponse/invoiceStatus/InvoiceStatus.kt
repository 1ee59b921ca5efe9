/*
 * Holds one invoice row that Gson fills from JSON keyed by the capitalised names in the
 * annotations; dates stay unparsed text.
 */
package com.velrinex.fpm.model.httpResponse.invoiceStatus

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key missing from the JSON leaves its field as an empty
 * string.
 */
data class InvoiceStatus(
    @SerializedName("CustomerCode")
    var customerCode: String = "",
    @SerializedName("CustomerName")
    var customerName: String = "",
    @SerializedName("DeliveryDate")
    var deliveryDate: String = "",
    @SerializedName("DepotName")
    var depotName: String = "",
    @SerializedName("InvoiceDate")
    var invoiceDate: String = "",
    @SerializedName("InvoiceNo")
    var invoiceNo: String = "",
    @SerializedName("NSI")
    var nSI: String = "",
    @SerializedName("OrderDate")
    var orderDate: String = "",
    @SerializedName("OrderNo")
    var orderNo: String = ""
)
