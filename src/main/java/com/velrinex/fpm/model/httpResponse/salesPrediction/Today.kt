/*
 * Holds one customer's sales-forecast entry for the current day, filled by Gson from the JSON keys
 * named in each SerializedName. Every value, including counts, amounts and dates, stays as a
 * nullable String, so callers must parse it and handle null when a key is missing. Serializable
 * lets the whole object go through Java serialization.
 */
package com.velrinex.fpm.model.httpResponse.salesPrediction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Today : Serializable {
    @Expose
    @SerializedName("Address")
    var address: String? = null

    /**
     * Kept as raw text, not a number, so any arithmetic on it needs parsing first.
     */
    @Expose
    @SerializedName("AvgInterval")
    var avgInterval: String? = null

    @Expose
    @SerializedName("CreditAmount")
    var creditAmount: String? = null

    @Expose
    @SerializedName("CustomerCode")
    var customerCode: String? = null

    @Expose
    @SerializedName("CustomerName")
    var customerName: String? = null

    @Expose
    @SerializedName("ForecastID")
    var forecastID: String? = null

    @Expose
    @SerializedName("InvoiceCount")
    var invoiceCount: String? = null

    /**
     * Date text is stored exactly as the server sends it; no format is enforced here.
     */
    @Expose
    @SerializedName("LastSalesDate")
    var lastSalesDate: String? = null

    @Expose
    @SerializedName("NextSalesDate")
    var nextSalesDate: String? = null

    @Expose
    @SerializedName("RawSalesIndex")
    var rawSalesIndex: String? = null

    @Expose
    @SerializedName("TotalNET")
    var totalNET: String? = null

    @Expose
    @SerializedName("VisitBy")
    var visitBy: String? = null
}
