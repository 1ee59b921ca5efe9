/*
 * Holds one invoice header from JSON, with its number, date, customer code and a last_page value,
 * all kept as nullable strings.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Invoice {
    @SerializedName("invoiceno")
    var invoiceno: String? = null

    @SerializedName("last_page")
    var lastPage: String? = null

    @SerializedName("invoicedate")
    var invoicedate: String? = null

    @SerializedName("customercode")
    var customercode: String? = null
}
