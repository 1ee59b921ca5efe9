/*
 * Holds the requisition list and a page link, and missing keys keep the empty defaults.
 */
package com.velrinex.fpm.model.httpResponse.bikeRequisition

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("requisition")
    var requisition: List<BikeRequisition> = listOf(),
    @SerializedName("webpage_link")
    var webpageLink: String = ""
)
