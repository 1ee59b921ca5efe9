/*
 * Carries a product's present monthly prescription count, sales value and sales quantity, plus an
 * achievement percentage, each mapped from its own JSON key.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class ProductStatusData(

    @SerializedName("PresentRX_PerMonth")
    var presentRxPerMonth: String? = null,
    @SerializedName("PresentSales_PerMonth")
    var presentSalesPerMonth: String? = null,
    @SerializedName("PresentSalesQty_PerMonth")
    var presentSalesQtyPerMonth: String? = null,
    @SerializedName("Achievement_Percent")
    var achievementPercent: String? = null
)
