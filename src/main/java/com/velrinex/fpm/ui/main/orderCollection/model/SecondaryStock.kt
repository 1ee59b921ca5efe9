/*
 * Batch-level stock record whose fields Gson fills from the keys BatchNo, ProductCode and
 * CurrentStock. It is shown as a selection item keyed by batch number.
 */
package com.velrinex.fpm.ui.main.orderCollection.model

import com.selrizo.selectiondialog.SelectionItem
import com.google.gson.annotations.SerializedName

data class SecondaryStock(
    @SerializedName("BatchNo")
    var batchNo: String = "",
    @SerializedName("ProductCode")
    var productCode: String = "",
    @SerializedName("CurrentStock")
    var currentStock: String = "0.0"
) : SelectionItem() {

    var appIcon = -1

    override var code: String
        get() = batchNo
        set(value) {
            this.batchNo = value
        }
    /**
     * The stock is truncated toward zero, so batchNo "B1" with currentStock "12.7" gives "[B1]  =
     * 12"; a non-numeric currentStock throws NumberFormatException.
     */
    override var text: String
        get() {
            return "[${
                batchNo
            }]  =  ${(currentStock.toDouble()).toInt()}"
        }
        // The text is made from batchNo and currentStock, so a value set here is not kept.
        set(value) {}
    override var icon: Int
        get() = appIcon
        set(value) {
            this.appIcon = value
        }
}
