/*
 * Payload of a requisition reply with the requisitions, the doctors, a web page link and a count,
 * each with an empty default.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class RequisitionData(

    @SerializedName("doctor_requisition")
    var doctorRequisition: List<DoctorRequisition> = emptyList(),
    @SerializedName("doctor")
    var doctors: List<RequisitionDoctor> = emptyList(),
    @SerializedName("webpage_link")
    var webpageLink: String = "",
    @SerializedName("count")
    var count: String = ""
)
