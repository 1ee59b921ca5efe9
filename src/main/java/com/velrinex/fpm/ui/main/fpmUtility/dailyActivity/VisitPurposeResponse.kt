/*
 * Gson model for the visit-purpose reply: a message, an integer success flag that defaults to 0,
 * and the purpose data object.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dailyActivity

import com.google.gson.annotations.SerializedName

class VisitPurposeResponse (
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("success")
    var success: Int = 0,

    @SerializedName("data")
    var data : VisitPurposeData = VisitPurposeData()
)
