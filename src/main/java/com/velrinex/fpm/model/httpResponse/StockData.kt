/*
 * Holds one stock row that links a depot to a product by code and name. Every field is nullable
 * text.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class StockData {
    @SerializedName("depotcode")
    var depotcode: String? = null

    @SerializedName("depotname")
    var depotname: String? = null

    @SerializedName("productcode")
    var productcode: String? = null

    @SerializedName("productname")
    var productname: String? = null

    /**
     * The stock figure arrives as a string, under the capitalised key Stock.
     */
    @SerializedName("Stock")
    var stock: String? = null
}
