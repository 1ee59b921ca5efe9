/*
 * Holds the max_doctor integer that Gson reads from a response.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class DoctorReqConfig(
    @SerializedName("max_doctor")
    val maxDoctor: Int
)
