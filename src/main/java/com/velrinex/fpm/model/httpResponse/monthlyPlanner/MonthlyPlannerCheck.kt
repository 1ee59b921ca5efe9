/*
 * Gson reads a boolean planner result with a success code and a message.
 */
package com.velrinex.fpm.model.httpResponse.monthlyPlanner

import com.google.gson.annotations.SerializedName

data class MonthlyPlannerCheck(
    @SerializedName("data")
    var `data`: Boolean = false,
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = ""
)
