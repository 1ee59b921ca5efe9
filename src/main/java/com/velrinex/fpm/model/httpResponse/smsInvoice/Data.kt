/*
 * Gson target for the invoice payload, pairing master rows with their detail lines; an absent key
 * leaves its field null.
 */
package com.velrinex.fpm.model.httpResponse.smsInvoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Data : Serializable {
    @SerializedName("invoice_master")
    @Expose
     var smsInvoiceMaster: List<SmsInvoiceMaster>? = null

    /**
     * Kept as raw text, never parsed here.
     */
    @SerializedName("order_max_edit_time")
    @Expose
    var orderMaxEditTime: String? = null

    @SerializedName("invoice_details")
    @Expose
     var smsInvoiceDetails: List<SmsInvoiceDetail>? = null
}
