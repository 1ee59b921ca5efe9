/*
 * Holds one product row from the data array of InvoiceStatusDetailsResponse, as decoded by Gson.
 */
package com.velrinex.fpm.model.httpResponse.invoiceStatus

import com.google.gson.annotations.SerializedName

/**
 * Bonus and sales quantities stay strings, so convert them before doing arithmetic.
 */
data class InvoiceStatusProduct(
    @SerializedName("BonusQTY")
    var bonusQTY: String = "",
    @SerializedName("NSI")
    var nSI: String = "",
    @SerializedName("ProductCode")
    var productCode: String = "",
    @SerializedName("ProductName")
    var productName: String = "",
    @SerializedName("SalesQTY")
    var salesQTY: String = ""
)
