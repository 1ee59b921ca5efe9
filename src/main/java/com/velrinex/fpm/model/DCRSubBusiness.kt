/*
 * Holds a product sub-business name and its ID, mapped from JSON keys.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.SerializedName

data class DCRSubBusiness(
    @SerializedName("ProductSubBusiness")
    val productSubBusiness: String,
    @SerializedName("SBID")
    val sBID: String
)
