/*
 * Maps one recipient bank account from JSON keys such as "BankName" and "BrunchName" onto nullable
 * string properties, and renders it as a one-line label.
 */
package com.velrinex.fpm.model.httpResponse.cashCollection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReceiveBank(
    @SerializedName("RecipientBankID")
    @Expose
    var recipientBankID: String? = null,

    @SerializedName("BankCode")
    @Expose
    var bankCode: String? = null,

    @SerializedName("BrunchName")
    @Expose
    var brunchName: String? = null,

    @SerializedName("BankAccountNo")
    @Expose
    var bankAccountNo: String? = null,

    @SerializedName("Active")
    @Expose
    var active: String? = null,

    @SerializedName("Business")
    @Expose
    var business: String? = null,

    @SerializedName("BankName")
    @Expose
    var bankName: String? = null
) : Serializable {

    /**
     * An entry whose bankName is exactly "Select recipient bank" shows only that text; otherwise
     * bankName "Alpha", brunchName "North" and account "1001" give "Alpha, North, Acc-1001", and
     * null parts print as "null".
     */
    override fun toString(): String {
        if (bankName=="Select recipient bank"){
            return "Select recipient bank"
        }
        return "$bankName, $brunchName, Acc-$bankAccountNo"
    }
}
