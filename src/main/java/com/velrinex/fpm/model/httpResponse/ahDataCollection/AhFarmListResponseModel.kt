/*
 * Wraps the farm list data with a numeric success code and a message.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmListResponseModel(
    val success: Int,
    val message: String,
    val data: AhFarmListModel
)
