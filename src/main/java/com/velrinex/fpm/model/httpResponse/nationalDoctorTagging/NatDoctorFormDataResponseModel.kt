/*
 * Pairs the form option data with an integer success value and a message.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

data class NatDoctorFormDataResponseModel(
    val data: NatDoctorFormDataModel,
    val success: Int,
    val message: String
)
