/*
 * Wraps a resource-details reply: two lists, a numeric success flag and a message, filled by Gson
 * from lowercase JSON keys.
 */
package com.velrinex.fpm.model.httpResponse.myResource

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResourceDetailsResponse {
    @SerializedName("doctordetails")
    @Expose
    var doctordetails: List<DoctorDetail>? = null

    @SerializedName("prescriptiondata")
    @Expose
    var prescriptiondata: List<Prescription>? = null

    /**
     * Gson leaves this at 0 when the key is absent, because a primitive Long cannot be null. The
     * lists and message stay null instead.
     */
    @SerializedName("success")
    @Expose
    var success: Long = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    constructor(){}

    constructor(doctordetails: List<DoctorDetail>,
                prescriptiondata: List<Prescription>,
                success: Long,
                message: String){
        this.doctordetails = doctordetails
        this.prescriptiondata = prescriptiondata
        this.success = success
        this.message = message
    }
}
