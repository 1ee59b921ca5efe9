/*
 * Holds one doctor's prescribing data as Gson maps it from JSON: three chemist codes, three brand
 * ID and Rx pairs and a daily target, all kept as text.
 */
package com.velrinex.fpm.model.httpResponse.luckyCharm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DoctorPrescribingBehaviour : Serializable {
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
    @SerializedName("ChemistCode1")
    var chemistCode1: String? = null

    @Expose
    @SerializedName("ChemistCode2")
    var chemistCode2: String? = null

    @Expose
    @SerializedName("ChemistCode3")
    var chemistCode3: String? = null

    /**
     * Brand1ID pairs with Brand1Rx, and likewise for 2 and 3; the shared number is the only link
     * between an ID and its count.
     */
    @Expose
    @SerializedName("Brand1ID")
    var brand1ID: String? = null

    @Expose
    @SerializedName("Brand1Rx")
    var brand1Rx: String? = null

    @Expose
    @SerializedName("Brand2ID")
    var brand2ID: String? = null

    @Expose
    @SerializedName("Brand2Rx")
    var brand2Rx: String? = null

    @Expose
    @SerializedName("Brand3ID")
    var brand3ID: String? = null

    @Expose
    @SerializedName("Brand3Rx")
    var brand3Rx: String? = null

    @Expose
    @SerializedName("MyDailyTargetRx")
    var myDailyTargetRx: String? = null

    companion object {
        /**
         * Fixes the Java serialization stream version; changing it makes instances serialized
         * earlier fail to read back.
         */
        private const val serialVersionUID = 1536803954117568246L
    }
}
