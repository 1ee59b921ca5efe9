/*
 * Maps one distributor row from the secondary-sales JSON. Its toString builds a "code : name"
 * label and falls back to the name alone when no code is present.
 */
package com.velrinex.fpm.model.httpResponse.secondarySales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DistributorSecSales : Serializable {

    @Expose
    @SerializedName("Business")
    var business: String? = null

    @Expose
    @SerializedName("DistributorName")
    var distributorName: String? = null

    @Expose
    @SerializedName("TTYCode")
    var tTYCode: String? = null

    /**
     * Starts empty when the key is absent, and toString treats that the same as no code.
     */
    @Expose
    @SerializedName("DistributorCode")
    var distributorCode: String = ""

    /**
     * Example: code "D01" and name "North" give "D01 : North". An empty code gives "North", and a
     * null name prints as "null".
     */
    override fun toString(): String {
        // Gson may leave the code null despite the non-null type
        return if (distributorCode.isNullOrEmpty()) {
            "$distributorName"
        } else {
            "$distributorCode : $distributorName"
        }
    }

    companion object {
        /**
         * Pins the serialization id, so stored or passed instances still read back after the class
         * changes.
         */
        private const val serialVersionUID = 6455617028082939932L
    }
}
