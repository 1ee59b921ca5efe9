/*
 * Wraps a doctor list reply as a success code, a message and the doctor entries.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhDoctorListResponseModel(
    val success:Int,
    val message:String,
    val data:List<AhDoctorListModel>
)
