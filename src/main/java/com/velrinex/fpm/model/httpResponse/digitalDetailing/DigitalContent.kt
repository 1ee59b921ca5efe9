/*
 * Gson mapping of one content item, reading the capitalized ContentId, BrandCode and ContentTitle
 * keys into nullable text fields.
 */
package com.velrinex.fpm.model.httpResponse.digitalDetailing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DigitalContent {
    @SerializedName("ContentId")
    @Expose
    var contentId: String? = null

    @SerializedName("BrandCode")
    @Expose
    var brandCode: String? = null

    @SerializedName("ContentTitle")
    @Expose
    var contentTitle: String? = null
}
