/*
 * Carries a sales-forecast reply: a message, a success flag, customer lists grouped by when the
 * next purchase is due, and categories. Java serialization of it needs every list's element type
 * to be Serializable too.
 */
package com.velrinex.fpm.model.httpResponse.salesPrediction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BuyingRecommendationResponse : Serializable {

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Stays 0 when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("success")
    var success: Int = 0

    @Expose
    @SerializedName("today")
    var today: List<Today>? = null

    @Expose
    @SerializedName("tomorrow")
    var tomorrow: List<Tomorrow>? = null

    @Expose
    @SerializedName("nxt_seven_days")
    var nxtSevenDays: List<NextSevenDay>? = null

    @Expose
    @SerializedName("missed")
    var missed: List<Missed>? = null

    @Expose
    @SerializedName("category")
    var category: List<SalesPredictionCategory>? = null
}
