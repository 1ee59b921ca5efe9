/*
 * Wraps a gift list reply with a success code, the list itself and a message.
 */
package com.velrinex.fpm.model.httpResponse.giftRequirement

import com.velrinex.fpm.model.httpResponse.GiftListItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GiftListResponse (
        success: Int,
        @SerializedName("gift_list")
        @Expose
         var giftList: List<GiftListItem>?,
        message: String?
){
    @SerializedName("success")
    @Expose
    var success: Int = 0
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Yields success 0 with a null list and message, because the init block copies the success and
     * message arguments into the annotated body properties.
     */
    constructor() : this(0, null, null)

    init {
        this.success = success
        this.message = message
    }

}
