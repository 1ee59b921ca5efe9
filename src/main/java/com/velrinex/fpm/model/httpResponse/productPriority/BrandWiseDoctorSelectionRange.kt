/*
 * Holds one entry of the dp_selection_range list in a PriorityResponse, pairing a brand code with
 * minimum and maximum doctor counts, all kept as strings.
 */
package com.velrinex.fpm.model.httpResponse.productPriority

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BrandWiseDoctorSelectionRange : Serializable {

    @SerializedName("SBId")
    @Expose
    var sBId = ""

    @SerializedName("BrandCode")
    @Expose
    var brandCode = ""

    @SerializedName("Topbrand")
    @Expose
    var topbrand = ""

    /**
     * Counts stay as text; a missing JSON key leaves the empty-string default in place.
     */
    @SerializedName("MinimumDoctor")
    @Expose
    var minimumDoctor = ""

    @SerializedName("MaximumDoctor")
    @Expose
    var maximumDoctor = ""


    companion object {
        private const val serialVersionUID = 5768590440758120399L
    }


}
