/*
 * Holds one requisition subcategory as Gson reads it, with every value, flags and quantity
 * included, kept as a string that defaults to empty.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class DoctorRequisitionSubcategory(
    @SerializedName("SubCategoryID")
    var subCategoryID: String = "",
    @SerializedName("CategoryID")
    var categoryID: String = "",
    @SerializedName("SubCategoryName")
    var subCategoryName: String = "",
    @SerializedName("MultipleDoctor")
    var multipleDoctor: String = "",
    @SerializedName("QuantityNeeded")
    var quantityNeeded: String = "",
    @SerializedName("Category")
    var category: String = "",
    @SerializedName("Attachment")
    var attachment: String = "",
    @SerializedName("AttachmentMandatory")
    var attachmentMandatory: String = "",
) {
    /**
     * Returns only the subcategory name, so any list or spinner that renders items through
     * toString shows that name alone; an absent name yields an empty string.
     */
    override fun toString(): String {
        return subCategoryName
    }
}
