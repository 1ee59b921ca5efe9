/*
 * Gson model for the "visit_purpose" string list, which defaults to an empty list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dailyActivity

import com.google.gson.annotations.SerializedName

class VisitPurposeData(
    @SerializedName("visit_purpose")
    var purposeList : List<String> = emptyList()
)
