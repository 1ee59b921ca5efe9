/*
 * Gson-mapped envelope for the doctor requisition lookup response; each field keeps its default
 * when its JSON key is absent.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class DoctorRequisitionItemResponse(
    @SerializedName("data")
    var data: DoctorRqData = DoctorRqData(),
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = ""
)
