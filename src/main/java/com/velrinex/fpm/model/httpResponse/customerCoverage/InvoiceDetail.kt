/*
 * Holds one invoice as a Serializable object whose fields Gson maps from keys such as Invoice_Date
 * and NSI; each field stays null until parsing or the four-argument constructor sets it.
 */
package com.velrinex.fpm.model.httpResponse.customerCoverage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InvoiceDetail : Serializable {
    @SerializedName("Invoice_Date")
    @Expose
    var invoiceDate : String? = null

    @SerializedName("Territory")
    @Expose
    var territory : String? = null

    @SerializedName("Invoice_No")
    @Expose
    var invoiceNo : String? = null

    @SerializedName("NSI")
    @Expose
    var nsi : String? = null

    constructor()

    /**
     * Arguments come in the order territory, invoice number, date, NSI, which differs from the
     * field order.
     */
    constructor(territory: String, invoiceNo: String, invoiceDate: String, nSI: String) {
        this.invoiceDate = invoiceDate
        this.territory = territory
        this.invoiceNo = invoiceNo
        this.nsi = nSI
    }
}
