/*
 * Top-level Gson model for a reply carrying a message, a success code and three lists: brands,
 * brand preferences per doctor and prescribing behaviour per doctor.
 */
package com.velrinex.fpm.model.httpResponse.luckyCharm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LuckyCharmResponse : Serializable {
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("success")
    var success: Long? = null

    /**
     * Filled from the "prescribingbehaviourbrand" key whatever the property is called; a missing
     * key leaves it null, not an empty list.
     */
    @Expose
    @SerializedName("prescribingbehaviourbrand")
    var luckyCharmBrand: List<LuckyCharmBrand>? = null

    @Expose
    @SerializedName("doctorbrandpreference")
    var doctorBrandPreference: List<DoctorBrandPreference>? = null

    @Expose
    @SerializedName("doctorprescribingbehaviour")
    var doctorPrescribingBehaviour: List<DoctorPrescribingBehaviour>? = null

    companion object {
        private const val serialVersionUID = 8459442479074029718L
    }
}
