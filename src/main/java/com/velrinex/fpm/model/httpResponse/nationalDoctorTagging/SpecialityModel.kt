/*
 * A speciality name paired with a nullable SpecialityID.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

data class SpecialityModel(
    val SpecialityID: String?,
    val Speciality: String
) {
    /**
     * The text form is the Speciality name alone, without the ID.
     */
    override fun toString(): String {
        return Speciality
    }
}
