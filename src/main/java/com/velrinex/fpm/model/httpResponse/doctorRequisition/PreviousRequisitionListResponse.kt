/*
 * Top-level reply for the previous-requisition list, which maps the data key into
 * PreviousRequisitionData beside the success code and message text.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class PreviousRequisitionListResponse(

    @SerializedName("data")
    var requisitionData: PreviousRequisitionData = PreviousRequisitionData(),
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = ""
)
