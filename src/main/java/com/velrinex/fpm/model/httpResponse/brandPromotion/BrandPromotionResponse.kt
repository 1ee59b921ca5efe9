/*
 * Wraps a promotion-campaign reply, and Gson fills a success code, the campaign list and a message
 * from the top-level JSON keys.
 */
package com.velrinex.fpm.model.httpResponse.brandPromotion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BrandPromotionResponse {
    /**
     * Defaults to 0 when the key is absent, so a missing success flag reads the same as an
     * explicit 0.
     */
    @SerializedName("success")
    @Expose
    var success: Int = 0
    @SerializedName("promotion_campaign")
    @Expose
    var promotionCampaign: List<PromotionCampaign>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null

    constructor(
        success: Int,
        promotionCampaign: List<PromotionCampaign>?,
        message: String?
    ) {
        this.success = success
        this.promotionCampaign = promotionCampaign
        this.message = message
    }

    constructor() {}
}
