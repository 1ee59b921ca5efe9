/*
 * Gson model for a product's code, name, owning brand code and selection flag. equals and hashCode
 * both use brandCode, productCode and productName and ignore isSelected, so equal products always
 * hash alike. toString returns productCode and needs it to be set.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Product {
    @SerializedName("ProductCode")
    var productCode: String? = null
    @SerializedName("ProductName")
    var productName: String? = null
    @SerializedName("BrandCode")
    var brandCode: String? = null
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val product = o as Product?
        if (if (brandCode != null) brandCode != product!!.brandCode else product!!.brandCode != null) return false
        // Compares productCode and then productName, each in a null-safe way; if both values are
        // null, they count as equal.
        return if (if (productCode != null) productCode != product.productCode else product.productCode != null) false else !if (productName != null) productName != product.productName else product.productName != null
    }

    /**
     * Example: brandCode null, productCode "A" (hash 65) and productName null give 31*(31*0+65)+0
     * = 2015.
     */
    override fun hashCode(): Int {
        var result = if (brandCode != null) brandCode.hashCode() else 0
        result = 31 * result + if (productCode != null) productCode.hashCode() else 0
        result = 31 * result + if (productName != null) productName.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return productCode!!
    }
}
