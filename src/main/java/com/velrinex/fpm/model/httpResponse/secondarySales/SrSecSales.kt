/*
 * Maps one SR row from the secondary-sales JSON, linked to a distributor through distributorCode.
 * toString builds a label from code, name and location, and shows only the name when the code is
 * empty.
 */
package com.velrinex.fpm.model.httpResponse.secondarySales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SrSecSales : Serializable {

    override fun toString(): String {
        // Gson may leave the code null despite the non-null type
        return if (sRCode.isNullOrEmpty()) {
            // A null name gives the text "null" here, because toString is called on a nullable
            // value.
            sRName.toString()
        } else {
            "$sRCode : $sRName, $sRLocation"
        }
    }

    @Expose
    @SerializedName("Business")
    var business: String? = null

    @Expose
    @SerializedName("DistributorCode")
    var distributorCode: String? = null

    @Expose
    @SerializedName("SRLocation")
    var sRLocation: String? = null

    @Expose
    @SerializedName("SRName")
    var sRName: String? = null

    @Expose
    @SerializedName("SRTypeID")
    var sRTypeID: String? = null

    @Expose
    @SerializedName("StaffID")
    var staffID: String? = null

    /**
     * Defaults to empty when the key is absent. Example: code "S7", name "A" and location "B" give
     * "S7 : A, B".
     */
    @Expose
    @SerializedName("SRCode")
    var sRCode: String = ""
}
