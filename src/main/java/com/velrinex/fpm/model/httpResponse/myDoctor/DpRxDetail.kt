/*
 * Pairs a brand name with its Rx count; both stay text, so the count needs parsing before use.
 */
package com.velrinex.fpm.model.httpResponse.myDoctor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DpRxDetail(
    @Expose
    @SerializedName("BrandName")
    var brandName: String="",
    @Expose
    @SerializedName("RxCount")
    var rxCount: String=""
)
