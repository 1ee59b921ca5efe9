/*
 * Holds the header of one order in an order history reply: invoice, timing, customer, location,
 * delivery state and total price. Properties are bound to payload keys by @SerializedName. Those
 * with initializers keep that value when the key is absent from the JSON, and the rest stay null.
 * It shares the InvoiceSerial and DepoNo keys with OrderHistoryDetail.
 */
package com.velrinex.fpm.model.httpResponse.orderHistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OrderHistoryMaster : Serializable {
    @Expose
    @SerializedName("InvoiceSerial")
    var invoiceSerial: String? = null

    @Expose
    @SerializedName("InvDate")
    var invDate: String? = null

    @Expose
    @SerializedName("InvTime")
    var invTime: String? = null

    @Expose
    @SerializedName("SMSID")
    var sMSID: String? = null

    @Expose
    @SerializedName("SendTime")
    var sendTime: String? = null

    @Expose
    @SerializedName("CreditNote")
    var creditNote: String? = null

    @Expose
    @SerializedName("PrintDate")
    var printDate: String? = null

    @Expose
    @SerializedName("Business")
    var business: String? = null

    @Expose
    @SerializedName("SubBusiness")
    var subBusiness: String? = null

    @Expose
    @SerializedName("Longitude")
    var longitude: String? = null

    @Expose
    @SerializedName("Latitude")
    var latitude: String? = null

    @Expose
    @SerializedName("MobileNo")
    var mobileNo: String? = null

    @Expose
    @SerializedName("InvType")
    var invType: String? = null

    @Expose
    @SerializedName("OrderType")
    var orderType: String? = null

    @Expose
    @SerializedName("PatientMobileNo")
    var patientMobileNo: String? = null

    /**
     * This is the only numeric property. The payload value must be a number or a numeric string
     * for parsing to succeed, and it reads 0.0 when the key is missing.
     */
    @Expose
    @SerializedName("Total_Price")
    var totalPrice = 0.0

    @Expose
    @SerializedName("Level1")
    var level1: String? = null

    @Expose
    @SerializedName("DepotInvoiceSerial")
    var depotInvoiceSerial: String? = null

    /**
     * This property and the delivery and Done fields below are declared non-nullable with an
     * empty-string default, so an absent key reads as "" rather than null.
     */
    @Expose
    @SerializedName("DepoNo")
    var depoNo = ""

    @Expose
    @SerializedName("DeliveryTime")
    var deliveryTime = ""

    @Expose
    @SerializedName("DeliveryLocation")
    var deliveryLocation = ""

    @Expose
    @SerializedName("ApproxDelTime")
    var approxDelTime: String? = ""

    @Expose
    @SerializedName("TransportMode")
    var transportMode: String? = ""

    @Expose
    @SerializedName("CustomerCode")
    var customerCode: String? = null

    @Expose
    @SerializedName("CustomerName")
    var customerName: String? = null

    @Expose
    @SerializedName("Invoice_Done")
    var invoiceDone = ""

    @Expose
    @SerializedName("Delivery_Done")
    var deliveryDone = ""

    companion object {
        private const val serialVersionUID = 9138507612646332938L
    }
}
