/*
 * Data-class envelope whose defaults give 0, an empty message and an empty list when keys are
 * missing from the JSON.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

data class CustomerTemplate(
    @SerializedName("success")
    var success: Int? = 0,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("data")
    var data: List<TemplateData>? = emptyList()
)
