/*
 * Gson maps the data, message and success keys of a response onto these fields.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.SerializedName

data class ServerUrlRP(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Int = 0
)
