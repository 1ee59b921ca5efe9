/*
 * Maps JSON keys onto properties through Gson annotations, including the capitalised "ProductCode"
 * and "Data" keys. Every parameter has a default, so an empty instance can be built.
 */
package com.velrinex.fpm.ui.main.orderCollection.model

import com.google.gson.annotations.SerializedName

data class SecondaryStockResponse(
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("ProductCode")
    var productCode: String = "",
    @SerializedName("Data")
    var stocks: List<SecondaryStock> = emptyList()
)
