/*
 * Holds the decoded requisition list reply, with Gson mapping the JSON keys data, success and
 * message onto these properties.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class RequisitionListResponse(
    @SerializedName(value = "data")
    var requisitionData: RequisitionData = RequisitionData(),

    @SerializedName(value = "success")
    var success: Int = 0,

    @SerializedName(value = "message")
    var message: String = "",
)
