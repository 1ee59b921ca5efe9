/*
 * Wraps a single upazilla name that Gson reads from the "upazilla" JSON key.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Upazilla {
    @SerializedName("upazilla")
    var upazilla: String? = null
}
