/*
 * Gson fills this with a planner period, its first and last day as strings, and the PeriodData
 * rows for it.
 */
package com.velrinex.fpm.model.httpResponse.monthlyPlanner

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("period")
    var period: String = "",
    @SerializedName("firstday")
    var firstday: String = "",
    @SerializedName("lastday")
    var lastday: String = "",
    @SerializedName("perioddata")
    var perioddata: List<PeriodData> = listOf()
)
