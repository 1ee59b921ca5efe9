/*
 * Gson maps a reply with a message, an integer success flag and per-code lists of daily feeding
 * rules into these nested classes.
 */
package com.velrinex.fpm.model.httpResponse.rx

import com.google.gson.annotations.SerializedName

data class DailyFeedingTypeResponse(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Int = 0
) {
    data class Data(
        @SerializedName("daily_feeding")
        var dailyFeeding: List<DailyFeeding> = listOf()
    ) {
        data class DailyFeeding(
            @SerializedName("productCode")
            var brandCode: String = "",
            @SerializedName("rule")
            var rule: List<String> = listOf()
        )
    }
}
