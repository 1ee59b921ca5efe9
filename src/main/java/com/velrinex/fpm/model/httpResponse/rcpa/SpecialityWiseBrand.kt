/*
 * Holds one brand-and-speciality record, with Gson filling each property from the JSON key named
 * in its annotation.
 */
package com.velrinex.fpm.model.httpResponse.rcpa

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so a key missing from the JSON leaves that field
 * blank.
 */
data class SpecialityWiseBrand(
    @SerializedName("BrandCode")
    var brandCode: String="",
    @SerializedName("BrandName")
    var brandName: String="",
    @SerializedName("BrandSL")
    var brandSL: String="",
    @SerializedName("SBID")
    var sBID: String="",
    @SerializedName("Speciality")
    var speciality: String="",
    @SerializedName("SpecialityID")
    var specialityID: String=""
)
