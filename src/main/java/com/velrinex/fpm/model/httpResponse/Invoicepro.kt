/*
 * Holds one product line of an invoice, sharing the invoiceno key with Invoice, with quantity and
 * unit price kept as unparsed nullable strings.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Invoicepro {
    @SerializedName("invoiceno")
    var invoiceno: String? = null

    @SerializedName("productcode")
    var productcode: String? = null

    @SerializedName("productname")
    var productname: String? = null

    @SerializedName("salesqty")
    var salesqty: String? = null

    @SerializedName("unitprice")
    var unitprice: String? = null
}
