/*
 * Wraps a brand performance reply: a numeric success code, a message, and the list of
 * BrandPerformance rows that Gson fills from the brandperformance key.
 */
package com.velrinex.fpm.model.httpResponse.myProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BrandPerformanceResponse {
    @SerializedName("success")
    @Expose
    var success: Long = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("brandperformance")
    @Expose
    var brandperformance: List<BrandPerformance>? = null

    /**
     * Through this constructor an absent key leaves success at 0 and the other fields null.
     */
    constructor() {}
    constructor(
        success: Long,
        message: String,
        brandperformance: List<BrandPerformance>
    ) {
        this.success = success
        this.message = message
        this.brandperformance = brandperformance
    }
}
