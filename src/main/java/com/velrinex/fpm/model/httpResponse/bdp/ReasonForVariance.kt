/*
 * Holds one variance reason, its numeric ID and a doctor ID, as Gson parses them from the JSON
 * keys named below.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReasonForVariance {
    @SerializedName("ReasonsForVarience")
    @Expose
    var reasonsForVarience: String? = null

    @SerializedName("VarienceID")
    @Expose
    var varianceID = 0

    @SerializedName("DoctorID")
    @Expose
    var doctorID: String? = null

    /**
     * Shows only the reason text, and a null reason yields the string "null".
     */
    override fun toString(): String {
        return reasonsForVarience.toString()
    }
}
