/*
 * Gson reads the planner reply into a Data block plus a success code and a message, each keeping
 * its default when its key is missing.
 */
package com.velrinex.fpm.model.httpResponse.monthlyPlanner

import com.google.gson.annotations.SerializedName

data class MonthlyPlannerResponse(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = ""
)
