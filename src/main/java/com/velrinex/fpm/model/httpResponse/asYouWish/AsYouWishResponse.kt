/*
 * Gson-mapped top-level reply carrying a success code, a message, a list of ServiceCategory, a
 * list of ServiceDoctor and an image base URL. All properties are mutable with defaults, so a key
 * the JSON omits leaves success at 0 and the rest null.
 */
package com.velrinex.fpm.model.httpResponse.asYouWish

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AsYouWishResponse : Serializable {

    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("category")
    @Expose
    var category: List<ServiceCategory>? = null

    @SerializedName("imagebaseurl")
    @Expose
    var imagebaseurl: String? = null

    @SerializedName("doctor")
    @Expose
    var doctor: List<ServiceDoctor>? = null

    companion object {

        /**
         * A fixed serial version keeps Java deserialization tied to this constant rather than a
         * hash computed from the class shape.
         */
        private const val serialVersionUID = -5935394682093275033L
    }
}
