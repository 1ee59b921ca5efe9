/*
 * Holds one row of call counts (planned, unplanned, missed and done) plus brand promotion, all as
 * strings that must be parsed before arithmetic.
 */
package com.velrinex.fpm.model.httpResponse.myDoctor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DpCallDetail(
    @Expose
    @SerializedName("PlannedCall")
    var plannedCall: String="",
    @Expose
    @SerializedName("UnPlannedCall")
    var unPlannedCall: String="",
    @Expose
    @SerializedName("MissedCall")
    var missedCall: String="",
    @Expose
    @SerializedName("DoneCall")
    var doneCall: String="",
    @Expose
    @SerializedName("BrandPromotion")
    var brandPromotion: String=""
)
