/*
 * Holds a response's success code, message and one category/subcategory data payload.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmCatSubCatResponseModel(
    val success : Int,
    val message : String,
    val data : AhFarmCatSubCatDataModel
)
