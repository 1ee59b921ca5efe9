/*
 * Holds one customer's summary as mutable, nullable strings, each tied by @SerializedName to a
 * JSON key; an instance is either built empty and filled by assignment, or filled all at once
 * through the seven-argument constructor.
 */
package com.velrinex.fpm.model.httpResponse.customerCoverage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerDetail {
    @SerializedName("CustomerCode")
    @Expose
    var customerCode: String? = null

    @SerializedName("CustomerName")
    @Expose
    var customerName: String? = null

    @SerializedName("Address")
    @Expose
    var address: String? = null

    @SerializedName("CustType")
    @Expose
    var custType: String? = null

    /**
     * The JSON key Total_Sales has an underscore the property lacks; the annotation value, not the
     * property name, must match the payload.
     */
    @SerializedName("Total_Sales")
    @Expose
    var totalSales: String? = null

    @SerializedName("TotalLineItem")
    @Expose
    var totalLineItem: String? = null

    @SerializedName("CreditNote")
    @Expose
    var creditNote: String? = null

    /**
     * Leaves every field null until assigned.
     */
    constructor() {}

    constructor(customerCode: String, customerName: String, address: String, custType: String, totalSales: String, totalLineItem: String, creditNote: String) {
        this.customerCode = customerCode
        this.customerName = customerName
        this.address = address
        this.custType = custType
        this.totalSales = totalSales
        this.totalLineItem = totalLineItem
        this.creditNote = creditNote
    }
}
