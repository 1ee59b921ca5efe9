/*
 * Holds a requisition category parsed by Gson. toString returns only the name, so anything that
 * renders items through toString shows the category name.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class DoctorRequisitionCategory(
    @SerializedName("CategoryID")
    var categoryID: String = "",
    @SerializedName("CategoryName")
    var categoryName: String = "",
    @SerializedName("CategoryStatus")
    var categoryStatus: String = ""
) {
    override fun toString(): String {
        return categoryName
    }
}
