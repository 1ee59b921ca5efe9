/*
 * Gson model for a competitor brand's code, name and selection flag. toString returns the code and
 * needs it to be non-null.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Competitor {
    @SerializedName("CompititorBrand")
    var compititorBrand: String? = null
    @SerializedName("CompititorBrandName")
    var compititorBrandName: String? = null
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    override fun toString(): String {
        return compititorBrand!!
    }
}
