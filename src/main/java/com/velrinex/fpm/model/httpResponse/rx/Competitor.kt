/*
 * Competitor brand entry with a selection flag. Its toString forces the name to be non-null, so it
 * throws NullPointerException when no name was set.
 */
package com.velrinex.fpm.model.httpResponse.rx

import com.google.gson.annotations.SerializedName

class Competitor {
    var id: Int = 0

    @SerializedName("CompititorBrand")
    var compititorBrand: String? = null

    @SerializedName("CompititorBrandName")
    var compititorBrandName: String? = null

    @SerializedName("isSelected")
    var isSelected: Boolean = false

    override fun toString(): String {
        return compititorBrandName!!
    }
}
