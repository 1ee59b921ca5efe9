/*
 * Groups three lists of a parsed response under snake_case JSON keys: competitor brands, doctors
 * and speciality-wise brands.
 */
package com.velrinex.fpm.model.httpResponse.rcpa

import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to empty, so a missing key yields no entries rather than null.
 */
data class RcpaData(
    @SerializedName("compititor_brand")
    var competitorBrand: List<com.velrinex.fpm.model.httpResponse.rcpa.CompetitorBrand> = listOf(),
    @SerializedName("doctor_list")
    var doctorList: List<com.velrinex.fpm.model.httpResponse.rcpa.Doctor> = listOf(),
    @SerializedName("speciality_wise_brand")
    var specialityWiseBrand: List<com.velrinex.fpm.model.httpResponse.rcpa.SpecialityWiseBrand> = listOf()
)
