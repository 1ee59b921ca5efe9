/*
 * Describes one competitor brand tied to a brand code, read from the compititor list of a
 * PriorityResponse, and is Java-serializable so instances can be stored or passed whole.
 */
package com.velrinex.fpm.model.httpResponse.productPriority

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Competitor : Serializable {

    @SerializedName("ACICompetitorBrandID")
    @Expose
    var aciCompetitorBrandID: String? = null

    @SerializedName("BrandCode")
    @Expose
    var brandCode: String? = null

    @SerializedName("CompetitorBrand")
    @Expose
    var competitorBrand: String? = null

    @SerializedName("CompetitorSortName")
    @Expose
    var competitorSortName: String? = null

    /**
     * Returns only the competitor brand name, so a null name prints as null.
     */
    override fun toString(): String {
        return "$competitorBrand"
    }

    /**
     * A fixed version id keeps serialized instances readable while the class stays compatible.
     */
    companion object {
        private const val serialVersionUID = -8799789905717846039L
    }
}
