/*
 * One planner row as Gson reads it, with the capitalized JSON keys mapped by SerializedName to
 * camelCase properties.
 */
package com.velrinex.fpm.model.httpResponse.monthlyPlanner

import com.google.gson.annotations.SerializedName

data class PeriodData(
    @SerializedName("Level1")
    var level1: String = "",
    @SerializedName("Level2")
    var level2: String = "",
    @SerializedName("Level3")
    var level3: String = "",
    @SerializedName("PlanBy")
    var planBy: String = "",
    @SerializedName("Period")
    var period: String = "",
    @SerializedName("DoctorId")
    var doctorId: String = "",
    @SerializedName("PlanDay")
    var planDay: String = "",
    @SerializedName("VisitingType")
    var visitingType: String = "",
    @SerializedName("EntryDate")
    var entryDate: String = "",
    @SerializedName("PlanDate")
    var planDate: String = ""
)
