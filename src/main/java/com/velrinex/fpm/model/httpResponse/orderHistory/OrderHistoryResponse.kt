/*
 * Wraps an order history reply: a status code and message, plus a master list of
 * OrderHistoryMaster headers and a details list of OrderHistoryDetail lines.
 */
package com.velrinex.fpm.model.httpResponse.orderHistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OrderHistoryResponse : Serializable {
    @Expose
    @SerializedName("success")
    var success = 0

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("master")
    var master: List<OrderHistoryMaster>? = null

    @Expose
    @SerializedName("details")
    var details: List<OrderHistoryDetail>? = null
}
