/*
 * Holds one doctor's three ranked brands with a share for each, filled by Gson from JSON and
 * Java-serializable so an instance can be passed whole.
 */
package com.velrinex.fpm.model.httpResponse.luckyCharm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DoctorBrandPreference : Serializable {
    /**
     * Stays an empty string when the JSON has no DoctorID key, unlike the nullable fields below.
     */
    @Expose
    @SerializedName("DoctorID")
    var doctorID : String = ""

    @Expose
    @SerializedName("DoctorName")
    var doctorName: String? = null

    @Expose
    @SerializedName("Level1")
    var level1: String? = null

    @Expose
    @SerializedName("Brand1")
    var brand1: String? = null

    @Expose
    @SerializedName("Brand1Share")
    var brand1Share: String? = null

    @Expose
    @SerializedName("Brand2")
    var brand2: String? = null

    @Expose
    @SerializedName("Brand2Share")
    var brand2Share: String? = null

    @Expose
    @SerializedName("Brand3")
    var brand3: String? = null

    @Expose
    @SerializedName("Brand3Share")
    var brand3Share: String? = null


    var jsonAdded: Boolean = false

    var taggedJson : String = ""

    companion object {
        private const val serialVersionUID = -3630316938646013104L
    }
}
