/*
 * Gson envelope nesting a DateData under the data key, beside a success code and a message; each
 * is null when its key is absent.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DateCheckResponse {
    @Expose
    @SerializedName("data")
    var data: DateData? = null

    @Expose
    @SerializedName("success")
    var success: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
}
