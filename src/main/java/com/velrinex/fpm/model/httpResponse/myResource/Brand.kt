/*
 * Gson mapping of a brand code and name pair read from capitalized keys, both nullable.
 */
package com.velrinex.fpm.model.httpResponse.myResource

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Brand {
    @SerializedName("BrandCode")
    @Expose
    var brandCode: String? = null

    @SerializedName("BrandName")
    @Expose
    var brandName: String? = null
}
