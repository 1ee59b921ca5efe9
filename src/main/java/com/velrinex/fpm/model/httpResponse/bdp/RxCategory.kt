/*
 * Holds a target Rx name, an order value and a target value, all kept as text from JSON.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RxCategory {
    @SerializedName("TargetRxName")
    @Expose
    var targetRxName: String? = null

    @SerializedName("OrderSL")
    @Expose
    var orderSL: String? = null

    @SerializedName("TargetRxValue")
    @Expose
    var targetRxValue: String? = null

    /**
     * Returns only the name, or the text "null" when it is unset.
     */
    override fun toString(): String {
        return targetRxName.toString()
    }
}
