/*
 * Company code and name pair whose toString gives the name, so each entry can label itself in text
 * lists.
 */
package com.velrinex.fpm.model.httpResponse.knowCompetitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The field use-site target puts both annotations on the backing fields, which is where Gson reads
 * them.
 */
class CompetitorPromotionCompany(
    @field:SerializedName("CompanyCode") @field:Expose
    var companyCode: String? = null,
    @field:SerializedName("CompanyName") @field:Expose
    var companyName: String? = null) {
    override fun toString(): String {
        return companyName.toString()
    }
}
