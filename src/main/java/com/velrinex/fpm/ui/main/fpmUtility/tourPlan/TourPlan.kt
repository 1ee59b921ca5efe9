/*
 * Holds a dated tour plan as mutable fields, with separate morning and evening work place, report
 * place, report time and visit counts.
 */
package com.velrinex.fpm.ui.main.fpmUtility.tourPlan

/**
 * Only date is in the constructor, so the generated equals, hashCode, copy and toString use date
 * alone, and two plans with the same date compare equal.
 */
data class TourPlan(
    var date: String
) {
    var level3: String = ""
    var level2: String = ""
    var level1: String = ""
    var planBy: String = ""

    var workPlaceMorning: String = ""
    var reportPlaceMorning: String = ""
    var reportTimeMorning: String = ""

    var otheraVisitMorning: Int = 0
    var othersVisitMorning: Int = 0

    var workPlaceEvening: String = ""
    var reportPlaceEvening: String = ""
    var reportTimeEvening: String = ""

    var otheraVisitEvening: Int = 0
    var othersVisitEvening: Int = 0

    var workWith: String = ""

    var visitType: String = ""
}
