/*
 * Holds one product's code, average sales quantity and stock, all as strings, with Gson mapping
 * each server JSON key to a property.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

data class TemplateData(
    @SerializedName("ProductCode")
    var productCode: String="",
    @SerializedName("AvgSalesQTY")
    var avgSalesQTY: String="",
    @SerializedName("SDMS_Stock")
    var sDMSStock: String?=""
)
