/*
 * Wraps one competitor reply, with the company and category lists, a success code and a message.
 * Every constructor parameter has a default, so keys missing from the JSON leave the lists null
 * and success at 0.
 */
package com.velrinex.fpm.model.httpResponse.knowCompetitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KnowCompetitorResponse (

    @field:SerializedName("competitor_promotion_company") @field:Expose
    var competitorPromotionCompany: List<CompetitorPromotionCompany>? = null,
    @field:SerializedName("competitor_promotion_category") @field:Expose
    var competitorPromotionCategory: List<CompetitorPromotionCategory>? = null,
    @field:SerializedName("success") @field:Expose
    var success: Int = 0,
    @field:SerializedName("message") @field:Expose
    var message: String? = null
)
