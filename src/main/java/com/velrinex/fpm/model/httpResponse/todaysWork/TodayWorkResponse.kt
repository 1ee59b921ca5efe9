/*
 * Top-level reply that Gson fills from the keys success, message, dailycheker and itemsummery.
 * Each element of the two lists becomes a DailyChecker or an ItemSummery. When a key is missing,
 * success stays 0 and the lists stay null, so callers must null-check the lists before iterating.
 */
package com.velrinex.fpm.model.httpResponse.todaysWork

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TodayWorkResponse {
    @SerializedName("success")
    @Expose
    var success: Long = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("dailycheker")
    @Expose
    var dailycheker: List<DailyChecker>? = null

    @SerializedName("itemsummery")
    @Expose
    var itemsummery: List<ItemSummery>? = null

    constructor() {}
    constructor(
        success: Long,
        message: String,
        dailycheker: List<DailyChecker>,
        itemsummery: List<ItemSummery>
    ) {
        this.success = success
        this.message = message
        this.dailycheker = dailycheker
        this.itemsummery = itemsummery
    }
}
