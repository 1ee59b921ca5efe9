/*
 * Gson model of one invoice header holding customer, depot, timing, location and SMS status
 * details. Every field is nullable and stays null when its key is missing. It shares the
 * InvoiceSerial and DepoNo keys with SmsInvoiceDetail.
 */
package com.velrinex.fpm.model.httpResponse.smsInvoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SmsInvoiceMaster : Serializable {
    /**
     * Typed Any, so Gson picks the runtime type from the JSON: String, Double for numbers,
     * Boolean, a map, a list or null. Callers must check the type before using it.
     */
    @SerializedName("PrintDate")
    @Expose
     var printDate: Any? = null

    @SerializedName("InvoiceSerial")
    @Expose
     var invoiceSerial: String? = null

    @SerializedName("DepoNo")
    @Expose
     var depoNo: String? = null

    @SerializedName("DepotCode")
    @Expose
     var depotCode: String? = null

    @SerializedName("CustomerCode")
    @Expose
     var customerCode: String? = null

    @SerializedName("CustomerName")
    @Expose
     var customerName: String? = null

    @SerializedName("BusinessName")
    @Expose
     var businessName: String? = null

    @SerializedName("Business")
    @Expose
     var business: String? = null

    @SerializedName("MobileNo")
    @Expose
     var mobileNo: String? = null

    /**
     * Times and dates stay as the server's strings, and no format is checked during parsing.
     */
    @SerializedName("InvTime")
    @Expose
     var invTime: String? = null

    @SerializedName("SendTime")
    @Expose
     var sendTime: String? = null

    @SerializedName("DeliveryTime")
    @Expose
     var deliveryTime: String? = null

    @SerializedName("InvType")
    @Expose
     var invType: String? = null

    @SerializedName("SMSID")
    @Expose
     var smsid: String? = null

    /**
     * A String rather than a Boolean, so checks must compare against the raw text received.
     */
    @SerializedName("InvoiceOK")
    @Expose
     var invoiceOK: String? = null

    @SerializedName("Level1")
    @Expose
     var level1: String? = null

    /**
     * Coordinates arrive as strings and must be converted before any numeric use.
     */
    @SerializedName("Latitude")
    @Expose
     var latitude: String? = null

    @SerializedName("Longitude")
    @Expose
     var longitude: String? = null

    @SerializedName("Add1")
    @Expose
     var add1: String? = null

    @SerializedName("InvDate")
    @Expose
     var invDate: String? = null
}
