/*
 * Maps JSON keys through Gson SerializedName onto a tour plan's period, first and last day,
 * allowance types and plan entries; every field defaults to empty.
 */
package com.velrinex.fpm.ui.main.fpmUtility.tourPlan

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("period")
    var period: String = "",
    @SerializedName("firstday")
    var firstday: String = "",
    @SerializedName("lastday")
    var lastday: String = "",
    @SerializedName("dailyAllowanceType")
    var dailyAllowanceType: List<String> = listOf(),
    @SerializedName("my_plan")
    var myPlan: List<MyPlan> = listOf()

)
