/*
 * Gson-mapped actual Rx and sales figures for one doctor, product, period and week, listed under
 * BdpData.bdpDoctorAchievement.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BdpDoctorAchievement {

    /**
     * Gson sets fields reflectively, so an explicit JSON null can still leave these non-null
     * String properties null despite their declared type.
     */
    @SerializedName("DoctorID")
    @Expose
    var doctorID: String = ""

    @SerializedName("ProductCode")
    @Expose
    var productCode: String = ""

    @SerializedName("ProductName")
    @Expose
    var productName: String? = ""

    @SerializedName("Period")
    @Expose
    var period: String = ""

    @SerializedName("WeekNumber")
    @Expose
    var weekNumber: String = ""

    @SerializedName("Rx")
    @Expose
    var rx: String? = null

    @SerializedName("Sales")
    @Expose
    var sales: String? = null

}
