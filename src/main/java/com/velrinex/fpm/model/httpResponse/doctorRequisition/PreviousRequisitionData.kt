/*
 * Holds a doctor's past requisitions, read by Gson from the doctor_previous_requisition JSON array
 * and defaulting to an empty list.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class PreviousRequisitionData(

    @SerializedName("doctor_previous_requisition")
    var doctorPreviousRequisition: List<DoctorPreviousRequisition> = emptyList()
)
