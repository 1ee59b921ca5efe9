/*
 * Groups the three lists of a secondary-sales reply, namely distributors, SRs and territories.
 * Gson leaves a list null when its key is missing.
 */
package com.velrinex.fpm.model.httpResponse.secondarySales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SecondarySalesData : Serializable {
    @Expose
    @SerializedName("distributors")
    var distributors: List<DistributorSecSales>? = null

    @Expose
    @SerializedName("srs")
    var srs: List<SrSecSales>? = null

    @Expose
    @SerializedName("territories")
    var territories: List<TerritorySecSales>? = null
}
