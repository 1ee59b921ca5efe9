/*
 * Maps one product entry, with its brand and SMS code, from the productlist of a PriorityResponse.
 */
package com.velrinex.fpm.model.httpResponse.productPriority

import com.google.gson.annotations.SerializedName

class Productlist {

    @SerializedName("BrandCode")
    var brandCode: String? = null

    @SerializedName("BrandName")
    var brandName: String? = null

    @SerializedName("ProductCode")
    var productCode: String? = null

    @SerializedName("ProductName")
    var productName: String? = null

    @SerializedName("SMSCode")
    var sMSCode: String? = null

    /**
     * Shows only the product name; null prints as null.
     */
    override fun toString(): String {
        return "$productName"
    }
}
