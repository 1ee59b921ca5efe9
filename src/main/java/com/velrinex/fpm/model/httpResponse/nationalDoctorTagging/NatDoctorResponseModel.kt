/*
 * Wraps a status code, message and NatDoctorDataModel payload.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

data class NatDoctorResponseModel(
    val success: Int,
    val message: String,
    val data: NatDoctorDataModel
)
