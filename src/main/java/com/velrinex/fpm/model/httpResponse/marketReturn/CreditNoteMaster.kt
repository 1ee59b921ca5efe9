/*
 * One credit-note header as Gson reads it: identifiers, request date and time, customer and depot,
 * location, invoice, return reason and remarks, every field nullable text.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditNoteMaster {
    @SerializedName("CreditNoteID")
    @Expose
    var creditNoteID: String? = null

    @SerializedName("ReturnSerialShow")
    @Expose
    var returnSerialShow: String? = null

    /**
     * Date and time are kept apart and unparsed, so joining them into one moment needs both to be
     * non-null and in a known format.
     */
    @SerializedName("ReqDate")
    @Expose
    var reqDate: String? = null

    @SerializedName("ReqTime")
    @Expose
    var reqTime: String? = null

    @SerializedName("Level1")
    @Expose
    var level1: String? = null

    @SerializedName("CustomerCode")
    @Expose
    var customerCode: String? = null

    @SerializedName("DepoNo")
    @Expose
    var depoNo: String? = null

    @SerializedName("CustomerName")
    @Expose
    var customerName: String? = null

    /**
     * Coordinates are text, so numeric use needs conversion and must allow for null or malformed
     * values.
     */
    @SerializedName("Latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("Longitude")
    @Expose
    var longitude: String? = null

    @SerializedName("Location")
    @Expose
    var location: String? = null

    @SerializedName("DepotInvoiceSerial")
    @Expose
    var depotInvoiceSerial: String? = null

    @SerializedName("ReasonOfReturn")
    @Expose
    var reasonOfReturn: String? = null

    @SerializedName("Business")
    @Expose
    var business: String? = null

    @SerializedName("Remarks")
    @Expose
    var remarks: String? = null

    @SerializedName("RefNo")
    @Expose
    var refNo: String? = null
}
