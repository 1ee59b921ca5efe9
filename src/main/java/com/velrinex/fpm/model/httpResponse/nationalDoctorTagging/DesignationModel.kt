/*
 * Holds one designation option; toString returns only the Designation text.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

data class DesignationModel(
    val Designation: String,
    val CC: String?
) {
    override fun toString(): String {
        return Designation
    }
}
