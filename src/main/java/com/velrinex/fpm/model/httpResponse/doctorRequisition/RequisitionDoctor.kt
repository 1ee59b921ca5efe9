/*
 * Links a requisition ID to a doctor's ID and name; only the requisition ID is non-nullable, so
 * the doctor fields need null checks.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class RequisitionDoctor(

    @SerializedName("DoctorRequisitionID")
    var doctorRequisitionID: String = "",
    @SerializedName("DoctorID")
    var doctorID: String? = "",
    @SerializedName("DoctorName")
    var doctorName: String? = ""
)
