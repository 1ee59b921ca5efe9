/*
 * Top-level reply for a product's current status, pairing the ProductStatusData payload under data
 * with the success code and message.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class ProductCurrentStatusResponse(

    @SerializedName("data")
    var data: ProductStatusData = ProductStatusData(),
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = ""
)
