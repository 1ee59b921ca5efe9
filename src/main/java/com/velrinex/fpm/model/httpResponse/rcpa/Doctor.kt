/*
 * Maps one doctor entry of a JSON response, with every field kept as text, including NoOfPatient.
 */
package com.velrinex.fpm.model.httpResponse.rcpa

import com.google.gson.annotations.SerializedName

/**
 * InputStatus and NoOfPatient are typed nullable, so readers must handle null there; the rest
 * default to empty strings.
 */
data class Doctor(
    @SerializedName("DoctorId")
    var doctorId: String = "",
    @SerializedName("SL")
    var sL: String = "",
    @SerializedName("Speciality")
    var speciality: String = "",
    @SerializedName("DoctorName")
    var doctorName: String = "",
    @SerializedName("DoctorCode")
    var doctorCode: String = "",
    @SerializedName("InputStatus")
    var inputStatus: String? = "",
    @SerializedName("NoOfPatient")
    var noOfPatient: String? = "",
)
