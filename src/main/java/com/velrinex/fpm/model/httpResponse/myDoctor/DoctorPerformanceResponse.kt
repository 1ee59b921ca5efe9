/*
 * Wraps a decoded performance reply: a success code and a message, plus lists of DpDoctordetail,
 * DpCallDetail and DpRxDetail rows.
 */
package com.velrinex.fpm.model.httpResponse.myDoctor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives a no-argument constructor, so keys missing from the
 * JSON stay zero, blank or empty.
 */
class DoctorPerformanceResponse(
    @Expose
    @SerializedName("success")
    var success: Long=0,

    @Expose
    @SerializedName("message")
    var message: String="",

    @Expose
    @SerializedName("dp_doctordetails")
    var dpDoctordetails: List<DpDoctordetail> = emptyList(),

    @Expose
    @SerializedName("dp_calldetails")
    var dpCalldetails: List<DpCallDetail> = emptyList(),

    @Expose
    @SerializedName("dp_rxdetails")
    var dpRxdetails: List<DpRxDetail> = emptyList()

)
