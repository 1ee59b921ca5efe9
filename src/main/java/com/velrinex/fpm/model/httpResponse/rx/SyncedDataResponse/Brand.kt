/*
 * Holds a brand's code, name and selection flag as read by Gson. Equality and hashing use only
 * code and name, so two brands that differ only in isSelected are equal and hash alike.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Brand {
    @SerializedName("BrandCode")
    var brandCode: String? = null
    @SerializedName("BrandName")
    var brandName: String? = null
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val brand = o as Brand?
        if (if (brandCode != null) brandCode != brand!!.brandCode else brand!!.brandCode != null) return false
        return if (brandName != null) brandName == brand.brandName else brand.brandName == null
    }

    override fun hashCode(): Int {
        var result = if (brandCode != null) brandCode.hashCode() else 0
        result = 31 * result + if (brandName != null) brandName.hashCode() else 0
        return result
    }

    /**
     * Returns the code, so brandCode must be set before this is called.
     */
    override fun toString(): String {
        return brandCode!!
    }
}
