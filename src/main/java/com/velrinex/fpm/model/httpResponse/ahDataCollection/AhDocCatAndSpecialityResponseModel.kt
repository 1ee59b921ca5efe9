/*
 * Wraps the three doctor lookup lists with a numeric success flag and a message.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhDocCatAndSpecialityResponseModel(
    val success: Int,
    val message: String,
    val data: AhDocCatAndSpecialityModel
)
