/*
 * Holds one competitor promotion category that Gson reads from the PromotionCategoryID and
 * PromotionCategoryName keys, and prints it as its name.
 */
package com.velrinex.fpm.model.httpResponse.knowCompetitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompetitorPromotionCategory( //Getters & Setters
    @field:SerializedName("PromotionCategoryID") @field:Expose
    var promotionCategoryID: String? = null,
    @field:SerializedName("PromotionCategoryName") @field:Expose
    var promotionCategoryName: String? = null) {

    /**
     * Needs promotionCategoryName set, because a null name throws here.
     */
    override fun toString(): String {
        return promotionCategoryName!!
    }
}
