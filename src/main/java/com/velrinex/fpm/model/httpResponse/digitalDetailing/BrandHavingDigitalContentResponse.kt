/*
 * Gson reply listing the brands that have digital content; it is Java Serializable as a whole.
 */
package com.velrinex.fpm.model.httpResponse.digitalDetailing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BrandHavingDigitalContentResponse : Serializable {
    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var brands: List<BrandHavingDigitalContent>? = null

    companion object {
        /**
         * A pinned id keeps stored or passed instances readable after compatible edits to this
         * class.
         */
        private const val serialVersionUID = 8716497617920092594L
    }
}
