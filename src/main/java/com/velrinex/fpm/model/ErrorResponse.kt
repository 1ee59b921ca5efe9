/*
 * Maps an error reply's error list, message and integer success flag from JSON.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("error")
    @Expose
    var error: List<Any>? = null

    @SerializedName("message") @Expose var message: String? = null

    @SerializedName("success") @Expose var success: Int = 0
}
