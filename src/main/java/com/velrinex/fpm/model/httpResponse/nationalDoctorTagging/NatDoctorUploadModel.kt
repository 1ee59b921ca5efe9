/*
 * Pairs a doctorId with a tagDoctorId, both as Strings.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

data class NatDoctorUploadModel(
    val doctorId: String,
    val tagDoctorId: String
)
