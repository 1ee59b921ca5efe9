/*
 * Models a bike requisition reply, and because every parameter has a default, missing JSON keys
 * keep those defaults.
 */
package com.velrinex.fpm.model.httpResponse.bikeRequisition

import com.google.gson.annotations.SerializedName

data class BikeRequisitionListResponse(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Int = 0
)
