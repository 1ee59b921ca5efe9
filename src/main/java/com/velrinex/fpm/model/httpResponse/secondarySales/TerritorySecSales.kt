/*
 * Maps one territory row of the secondary-sales reply. Its label shows only the territory name.
 */
package com.velrinex.fpm.model.httpResponse.secondarySales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TerritorySecSales : Serializable {
    @Expose
    @SerializedName("Business")
    var business: String? = null

    @Expose
    @SerializedName("TTYName")
    var tTYName: String? = null

    @Expose
    @SerializedName("TTYCode")
    var tTYCode: String = ""

    override fun toString(): String {
        // The code is left out of the label, and a null name renders as "null".
        return "$tTYName"
    }
}
