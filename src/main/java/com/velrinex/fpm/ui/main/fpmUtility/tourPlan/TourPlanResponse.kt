/*
 * This Gson response model wraps a Data payload with a success code and message, all defaulted.
 */
package com.velrinex.fpm.ui.main.fpmUtility.tourPlan

import com.google.gson.annotations.SerializedName

data class TourPlanResponse(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = "",
)
