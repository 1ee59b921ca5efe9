/*
 * Top-level response wrapper: a success flag and a days count as Int, a message, and three
 * optional lists of customer, invoice and product details.
 */
package com.velrinex.fpm.model.httpResponse.customerCoverage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerDetailsResponse {
    /**
     * Starts at 0 from its initializer, as does days, so an unset value reads as 0, not null.
     */
    @SerializedName("success")
    @Expose
    var success = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("days")
    @Expose
    var days = 0

    /**
     * Each list stays null, not empty, until set, so readers must null-check before iterating.
     */
    @SerializedName("customerdetails")
    @Expose
    var customerdetails: List<CustomerDetail>? = null

    @SerializedName("invoicedetails")
    @Expose
    var invoicedetails: List<InvoiceDetail>? = null

    @SerializedName("productdetails")
    @Expose
    var productdetails: List<ProductDetail>? = null

    constructor() {}

    /**
     * Takes non-null arguments, though the properties stay nullable and can be set to null later.
     */
    constructor(success: Int, message: String, days: Int, customerdetails: List<CustomerDetail>, invoicedetails: List<InvoiceDetail>, productdetails: List<ProductDetail>) {
        this.success = success
        this.message = message
        this.days = days
        this.customerdetails = customerdetails
        this.invoicedetails = invoicedetails
        this.productdetails = productdetails
    }
}
