/*
 * Carries doctor filter values; each field defaults to an empty string, so callers can pass only
 * the ones they set.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

data class NatDoctorFilterUploadModel(
    val districtCode: String = "",
    val upazillaCode: String = "",
    val specialityID: String = "",
    val degree: String = "",
    val name: String = "",
    val address: String = "",
    val mobile: String = "",
    val profile : String = "",
    val designation : String = ""
)
