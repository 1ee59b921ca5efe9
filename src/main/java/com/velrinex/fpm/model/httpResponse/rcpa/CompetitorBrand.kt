/*
 * Maps one competitor brand entry from a Gson-parsed JSON response, binding each property to its
 * SerializedName key.
 */
package com.velrinex.fpm.model.httpResponse.rcpa

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys exactly, so the Compititor spellings must stay; every field defaults to an
 * empty string.
 */
data class CompetitorBrand(
    @SerializedName("BrandCode")
    var brandCode: String = "",
    @SerializedName("BrandName")
    var brandName: String = "",
    @SerializedName("CompanyName")
    var companyName: String = "",

    @SerializedName("CompititorBrand")
    var competitorBrand: String = "",
    @SerializedName("CompititorBrandID")
    var compititorBrandID: String = "",
    @SerializedName("Generic")
    var generic: String = "",

)
