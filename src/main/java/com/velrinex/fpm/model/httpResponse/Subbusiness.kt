/*
 * Maps a sub-business entry with its ID, its name and two related text fields. @Expose on each
 * field keeps it in when Gson is set to filter by that annotation.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Subbusiness {
    @SerializedName("MonthNewData")
    @Expose
    var monthNewData: String? = null

    @SerializedName("ProductSubBusiness")
    @Expose
    var productSubBusiness: String? = null

    @SerializedName("SBID")
    @Expose
    var sbid: String? = null

    @SerializedName("SBName")
    @Expose
    var sBName: String? = null

    /**
     * Returns sBName, or an empty string when sBName is null, so this method never returns null.
     */
    override fun toString(): String {
        return sBName ?: ""
    }
}
