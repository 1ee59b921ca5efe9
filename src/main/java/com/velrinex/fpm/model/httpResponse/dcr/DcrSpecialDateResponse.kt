/*
 * Top-level Gson shape of the special-date reply: a status code, a message and the nested
 * DateData.
 */
package com.velrinex.fpm.model.httpResponse.dcr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcrSpecialDateResponse {
    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var dateData: DateData? = null
}
