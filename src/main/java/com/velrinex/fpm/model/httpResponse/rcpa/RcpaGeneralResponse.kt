/*
 * Gson fills this from a JSON reply's "data", "message" and "success" keys; absent keys keep the
 * defaults shown.
 */
package com.velrinex.fpm.model.httpResponse.rcpa

import com.google.gson.annotations.SerializedName

data class RcpaGeneralResponse(
    @SerializedName("data")
    var data: RcpaData = RcpaData(),

    @SerializedName("message")
    var message: String = "",

    @SerializedName("success")
    var success: Int = 0
)
