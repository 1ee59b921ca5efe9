/*
 * Gson-mapped per-product row pairing target and actual Rx and sales for one doctor, together with
 * BDP details and an amount. It is listed under BdpData.fmeProductDetails.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FmeTargetProductDetail {

    /**
     * bDPDetailsID is a non-null Int that stays 0 when the key is missing.
     */
    @SerializedName("BDPDetailsID")
    @Expose
    var bDPDetailsID: Int = 0

    @SerializedName("DoctorID")
    @Expose
    var doctorID: String? = null

    @SerializedName("Level1")
    @Expose
    var level1: String? = null

    @SerializedName("ProductCode")
    @Expose
    var productCode: String? = null

    @SerializedName("ProductName")
    @Expose
    var productName: String? = ""

    /**
     * Targets and actuals are strings, so comparing or summing them needs parsing by the caller.
     */
    @SerializedName("TargetRx")
    @Expose
    var targetRx: String? = null

    @SerializedName("TargetSales")
    @Expose
    var targetSales: String? = null

    @SerializedName("ActualRx")
    @Expose
    var actualRx: String? = null

    @SerializedName("ActualSales")
    @Expose
    var actualSales: String? = null

    @SerializedName("BDPDetails")
    @Expose
    var bDPDetails: String? = null

    @SerializedName("BDPAmount")
    @Expose
    var bDPAmount: String? = null

}
