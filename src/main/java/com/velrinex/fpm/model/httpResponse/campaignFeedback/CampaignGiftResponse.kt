/*
 * Wraps a gift-list reply, and Gson fills success, message and giftlist, which holds the
 * CampaignGift rows.
 */
package com.velrinex.fpm.model.httpResponse.campaignFeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CampaignGiftResponse {
    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Stays null rather than empty when the giftlist key is missing, so callers check for null
     * before they iterate.
     */
    @SerializedName("giftlist")
    @Expose
    var giftlist: List<CampaignGift>? = null

    constructor(success: Int, message: String?, giftlist: List<CampaignGift>?) {
        this.success = success
        this.message = message
        this.giftlist = giftlist
    }

    constructor() {}
}
