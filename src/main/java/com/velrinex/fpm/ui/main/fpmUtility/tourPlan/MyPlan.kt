/*
 * Holds one tour plan record as read from or written to JSON by Gson, with each property bound
 * through @SerializedName to a capitalized key such as "TourDate".
 */
package com.velrinex.fpm.ui.main.fpmUtility.tourPlan

import com.google.gson.annotations.SerializedName

/**
 * All twenty properties are mutable Strings defaulting to "", so Kotlin generates a no-argument
 * constructor that Gson can use, and any key absent from the JSON leaves its field as "". Dates,
 * times and the Approved flag stay as raw text, so callers must parse them.
 */
data class MyPlan(
    @SerializedName("Level3")
    var level3: String = "",
    @SerializedName("Level2")
    var level2: String = "",
    @SerializedName("Level1")
    var level1: String = "",
    @SerializedName("TourDate")
    var tourDate: String = "",
    @SerializedName("PlanBy")
    var planBy: String = "",
    @SerializedName("StartingPlace")
    var startingPlace: String = "",
    @SerializedName("StartingReportingPlace")
    var startingReportingPlace: String = "",
    @SerializedName("StartingReportingTime")
    var startingReportingTime: String = "",
    @SerializedName("MorningOthera")
    var morningOthera: String = "",
    @SerializedName("MorningOthers")
    var morningOthers: String = "",
    @SerializedName("EndingPlace")
    var endingPlace: String = "",
    @SerializedName("EndingReportingPlace")
    var endingReportingPlace: String = "",
    @SerializedName("EndingReportingTime")
    var endingReportingTime: String = "",
    @SerializedName("EndingVisitWith")
    var endingVisitWith: String = "",
    @SerializedName("EveningOthera")
    var eveningOthera: String = "",
    @SerializedName("EveningOthers")
    var eveningOthers: String = "",
    @SerializedName("VisitType")
    var visitType: String = "",
    @SerializedName("EntryDate")
    var entryDate: String = "",
    @SerializedName("EditedDate")
    var editedDate: String = "",
    @SerializedName("Approved")
    var approved: String = "",
)
