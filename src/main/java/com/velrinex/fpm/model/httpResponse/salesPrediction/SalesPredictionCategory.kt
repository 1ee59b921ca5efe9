/*
 * Gson mapping of a single category name, which stays empty when the key is absent.
 */
package com.velrinex.fpm.model.httpResponse.salesPrediction

import com.google.gson.annotations.SerializedName

class SalesPredictionCategory {
    @SerializedName("category")
    var category: String = ""
}
