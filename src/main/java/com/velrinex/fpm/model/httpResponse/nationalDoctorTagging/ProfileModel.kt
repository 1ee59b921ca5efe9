/*
 * A profile name paired with a nullable CC value.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

data class ProfileModel(
    val Profile: String,
    val CC: String?
){
    /**
     * The text form is Profile alone, so CC is left out.
     */
    override fun toString(): String {
        return Profile
    }
}
