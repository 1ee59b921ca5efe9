/*
 * Holds one doctor's prescription figures for Gson mapping. Every field is a nullable String, so
 * totals and averages arrive as text and callers must parse them. Either Gson or the full
 * constructor fills the fields.
 */
package com.velrinex.fpm.model.httpResponse.myResource

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Prescription {
    @SerializedName("DoctorId")
    @Expose
    var doctorId: String? = null

    @SerializedName("TotalRX")
    @Expose
    var totalRX: String? = null

    @SerializedName("TotalRxDay")
    @Expose
    var totalRxDay: String? = null

    @SerializedName("AvgRxPerDay")
    @Expose
    var avgRxPerDay: String? = null

    @SerializedName("PresDetails")
    @Expose
    var presDetails: String? = null

    /**
     * The empty constructor lets Gson create an instance and then set fields by reflection.
     */
    constructor(){}

    constructor(
        doctorId: String,
        totalRX: String,
        totalRxDay: String,
        avgRxPerDay: String,
        presDetails: String
    ){
        this.doctorId = doctorId
        this.totalRX = totalRX
        this.totalRxDay = totalRxDay
        this.avgRxPerDay = avgRxPerDay
        this.presDetails = presDetails
    }

}
