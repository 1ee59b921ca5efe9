/*
 * Gson-mapped Rx and sales targets for one doctor, product and period, the counterpart of
 * BdpDoctorAchievement without a week number.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BdpDoctorTarget {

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

    /**
     * Targets arrive as nullable strings; any numeric parsing is left to callers.
     */
    @SerializedName("RxTarget")
    @Expose
    var rxTarget: String? = null

    @SerializedName("SalesTarget")
    @Expose
    var salesTarget: String? = null

}
