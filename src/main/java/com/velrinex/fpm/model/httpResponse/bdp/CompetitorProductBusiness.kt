/*
 * Gson-mapped row pairing a doctor and product code with a competitor company and product, plus
 * amount, Rx per day, BDP text and a monthly call count. It is listed under
 * BdpData.competitorProductBusiness.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompetitorProductBusiness {

    @SerializedName("DoctorID")
    @Expose
    var doctorID: String? = null

    /**
     * competitorsID is a non-null Int defaulting to 0, so an absent key reads as 0, while the
     * amount and count figures below stay strings.
     */
    @SerializedName("CompetitorsID")
    @Expose
    var competitorsID: Int = 0

    @SerializedName("Level1")
    @Expose
    var level1: String? = null

    @SerializedName("CompanyName")
    @Expose
    var companyName: String? = null

    @SerializedName("ProductCode")
    @Expose
    var productCode: String? = null

    /**
     * productName starts as an empty string, so only an explicit JSON null makes it null.
     */
    @SerializedName("ProductName")
    @Expose
    var productName: String? = ""

    @SerializedName("CompetitorProductName")
    @Expose
    var competitorProductName: String? = null

    @SerializedName("Amount")
    @Expose
    var amount: String? = null

    @SerializedName("Rxday")
    @Expose
    var rxday: String? = null

    @SerializedName("BDP")
    @Expose
    var bdp: String? = null

    @SerializedName("DetailsOfBDP")
    @Expose
    var detailsOfBDP: String? = null

    @SerializedName("NoOfCallPerMonth")
    @Expose
    var noOfCallPerMonth: String? = null

}
