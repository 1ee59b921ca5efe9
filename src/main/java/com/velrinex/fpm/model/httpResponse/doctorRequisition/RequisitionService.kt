/*
 * Holds a category and subcategory pair by ID and name, and toString yields only subCategoryName
 * for any text display.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

data class RequisitionService(
    var categoryID: String = "",

    var categoryName: String = "",

    var subCategoryID: String = "",

    var subCategoryName: String = "",
) {
    override fun toString(): String {
        return subCategoryName
    }
}
