/*
 * Holds one previous doctor requisition parsed by Gson from the keys in @SerializedName, and
 * presents it as a SelectionItem for a selection dialog. The item code maps onto the requisition
 * ID, and the text is built from several fields.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.selrizo.selectiondialog.SelectionItem
import com.google.gson.annotations.SerializedName

data class DoctorPreviousRequisition(
    @SerializedName("DoctorRequisitionID")
    var doctorRequisitionID: String = "",
    @SerializedName("RequisitionDate")
    var requisitionDate: String = "",
    @SerializedName("RequisitionPeriod")
    var requisitionPeriod: String = "",
    @SerializedName("Level1")
    var level1: String = "",
    @SerializedName("DoctorID")
    var doctorID: String = "",
    @SerializedName("DoctorName")
    var doctorName: String = "",
    @SerializedName("CategoryID")
    var categoryID: String = "",
    @SerializedName("CategoryName")
    var categoryName: String = "",
    @SerializedName("SubCategoryID")
    var subCategoryID: String = "",
    @SerializedName("SubCategoryName")
    var subCategoryName: String = "",
    @SerializedName("ItemDetails")
    var itemDetails: String = "",
    @SerializedName("ItemQty")
    var itemQty: String = "",
    @SerializedName("RequisitionAmountTotal")
    var requisitionAmountTotal: String = "",
    @SerializedName("IsRejected")
    var isRejected: String = "",
    @SerializedName("IsDelivered")
    var isDelivered: String = "",
    var details: String = ""
) : SelectionItem() {
    /**
     * Reads and writes doctorRequisitionID directly, so setting code changes the ID.
     */
    override var code: String get() {
        return doctorRequisitionID
    }

    set(value) {
        doctorRequisitionID = value
    }

    override var text: String get() {
        // Status order: IsRejected "Y" gives Rejected. Otherwise IsDelivered "Y" gives Delivered,
        // and any other value, including the empty default, gives Not Delivered. For example, both
        // flags "Y" shows Rejected.
        return "RQ date: ${requisitionDate}\n$subCategoryName $itemDetails\n" +
                "Doctor : $doctorID : $doctorName\nAmount : $requisitionAmountTotal\n" +
                "Status : ${if (isRejected == "Y") "Rejected" else "${if (isDelivered == "Y") "Delivered" else "Not Delivered"}"}"
    }

    set(value) {
        // Writing text only stores into details, while the getter keeps rebuilding from the
        // fields.
        details = value
    }

    var appIcon = -1
    /**
     * The getter returns -1 and the setter discards the value.
     */
    override var icon: Int get() {
        return -1
    }

    set(value) {

    }
}
