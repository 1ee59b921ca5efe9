/*
 * Mutable record of one cash collection from a customer. It holds payment mode, amounts kept as
 * strings, cheque and bank details, image paths and sync status.
 */
package com.velrinex.fpm.model

import java.util.ArrayList
import java.util.Date

class CashCollectionModel {

    var collectionId: Int = 0
    var collectionDate: String = ""
    var depotCode: String = ""
    var customerCode: String = ""
    var customerName: String = ""
    var paymentMode: String = ""
    var amount: String = ""
    var costAmount: String = ""
    var chequeNo: String = ""
    var bankCode: String = ""
    var bankName: String = ""
    var recipientBankId: String = ""
    var branch: String = ""
    var orderSendTo: String = ""
    var syncTime: String = ""
    var createDate: Date? = null
    var status: Int = 0
    /**
     * Starts as an empty list but may be set to null.
     */
    var images: ArrayList<String>? = ArrayList()
    var remarks: String? = ""
    var message: String? = ""


    override fun toString(): String {
        // Formats the ID as a decimal, e.g. 42 becomes "42".
        return java.lang.String.format("%d", collectionId)
    }

}
