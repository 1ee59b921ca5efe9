/*
 * Top-level log book reply holding the data object, a message and a success code that is null, not
 * 0, when omitted.
 */
package com.velrinex.fpm.model.httpResponse.logBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogBookResponse {

    @SerializedName("data") @Expose
    var data: LogBookData? = null
    @SerializedName("message") @Expose
    var message: String? = null
    @SerializedName("success") @Expose
    var success: Int? = null
}
