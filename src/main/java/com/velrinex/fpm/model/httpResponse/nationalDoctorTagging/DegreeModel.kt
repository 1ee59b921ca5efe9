/*
 * Holds one degree option; toString returns only the Degree text.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

data class DegreeModel(
    val Degree: String,
    val CC: String?
) {
    override fun toString(): String {
        return Degree
    }
}
