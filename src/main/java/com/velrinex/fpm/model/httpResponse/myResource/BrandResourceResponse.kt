/*
 * Carries a reply that returns resources and brands as two separate lists alongside the success
 * code and message. Either list may be null when its key is absent.
 */
package com.velrinex.fpm.model.httpResponse.myResource

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BrandResourceResponse {
    @SerializedName("success")
    @Expose
    var success: Long = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("resource")
    @Expose
    var resource: List<Resource>? = null

    @SerializedName("branddata")
    @Expose
    var branddata: List<Brand>? = null

    constructor() {}
    constructor(
        success: Long,
        message: String,
        resource: List<Resource>,
        branddata: List<Brand>
    ) {
        this.success = success
        this.message = message
        this.resource = resource
        this.branddata = branddata
    }
}
