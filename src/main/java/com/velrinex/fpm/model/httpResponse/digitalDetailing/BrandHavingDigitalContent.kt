/*
 * Describes one brand that has digital content, as an element of
 * BrandHavingDigitalContentResponse.brands, and is Serializable so it can be written along with
 * that response.
 */
package com.velrinex.fpm.model.httpResponse.digitalDetailing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BrandHavingDigitalContent : Serializable {
    @SerializedName("BrandCode")
    @Expose
    var brandCode: String? = null

    @SerializedName("BrandName")
    @Expose
    var brandName: String? = null

    @SerializedName("ContentTitle")
    @Expose
    var contentTitle: String? = null

    @SerializedName("ReportOrder")
    @Expose
    var reportOrder: String? = null

    companion object {
        /**
         * A fixed id keeps previously serialized instances readable when the computed default
         * would change, and it must change if the field layout changes incompatibly.
         */
        private const val serialVersionUID = 1285976254905563242L
    }
}
