/*
 * Top-level Gson envelope for the secondary-sales reply. It pairs the nested data lists with a
 * message and an integer success flag that callers check before using data.
 */
package com.velrinex.fpm.model.httpResponse.secondarySales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SecondarySalesFtResponse : Serializable {

    companion object {
        private const val serialVersionUID = -8828746844194234868L
    }

    @Expose
    @SerializedName("data")
    var data: SecondarySalesData? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Stays 0 when the JSON has no "success" key.
     */
    @Expose
    @SerializedName("success")
    var success = 0
}
