/*
 * Holds one line item of an order history reply as read from JSON. Each property is bound to its
 * payload key by @SerializedName, and every value, numeric ones included, is kept as a nullable
 * string.
 */
package com.velrinex.fpm.model.httpResponse.orderHistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OrderHistoryDetail : Serializable {
    @Expose
    @SerializedName("PackSize")
    var packSize: String? = ""

    @Expose
    @SerializedName("DepoNo")
    var depoNo: String? = null

    @Expose
    @SerializedName("InvoiceSerial")
    var invoiceSerial: String? = null

    @Expose
    @SerializedName("ProductCode")
    var productCode: String? = null

    @Expose
    @SerializedName("ProductName")
    var productName: String? = null

    @Expose
    @SerializedName("Quantity")
    var quantity: String? = null

    /**
     * Defaults to "0.0", like vat, so a reply without this key still gives a string that converts
     * to a number.
     */
    @Expose
    @SerializedName("UnitPrice")
    var unitPrice: String? = "0.0"

    @Expose
    @SerializedName("Discount")
    var discount: String? = null

    @Expose
    @SerializedName("VAT")
    var vat: String? = "0.0"

    companion object {
        private const val serialVersionUID = -2397896793727558768L
    }
}
