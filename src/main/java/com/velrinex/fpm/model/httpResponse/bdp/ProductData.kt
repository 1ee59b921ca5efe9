/*
 * Holds one product code that Gson reads from the ProductCode JSON key.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductData {
    @SerializedName("ProductCode")
    @Expose
    var productCode: String? = null
}
