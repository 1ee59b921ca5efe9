/*
 * Gson mapping of a product priority entry: product code, product name and priority serial, all
 * nullable text read from capitalized keys.
 */
package com.velrinex.fpm.model.httpResponse.dcr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Priority {
    @SerializedName("ProductCode")
    @Expose
    var productCode: String? = null

    @SerializedName("ProductName")
    @Expose
    var productName: String? = null

    @SerializedName("PrioritySL")
    @Expose
    var prioritySL: String? = null
}
