/*
 * Holds one doctor record parsed by Gson from the annotated JSON keys, plus extra string fields
 * that the code fills in separately.
 */
package com.velrinex.fpm.model.httpResponse.doctorTagging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FourPDoctor {
    @SerializedName("Level1")
    @Expose
    var level1: String? = null

    @SerializedName("Doctor4PCode")
    @Expose
    var doctor4PCode: String? = null

    @SerializedName("DoctorName")
    @Expose
    var doctorName: String? = null

    @SerializedName("DoctorId")
    @Expose
    var doctorId: String? = null

    @SerializedName("DoctorAddress")
    @Expose
    var doctorAddress: String? = null

    @SerializedName("DoctorDegree")
    @Expose
    var doctorDegree: String? = null

    @SerializedName("NotTaggingReason")
    @Expose
    var notTaggingReason: String? = null

    @SerializedName("ACI_DoctorName")
    @Expose
    var aciDoctorName: String? = null

    /**
     * These eight fields carry no Gson annotations and start as empty strings, not null as the
     * parsed fields do.
     */
    var selectedDoctorId: String = ""
    var selectedNotTagReason: String = ""
    var transferDistrict: String = ""
    var transferDistrictName: String = ""
    var transferUpazilla: String = ""
    var transferUpazillaName: String = ""
    var transferYear: String = ""
    var transferMonth: String = ""
    /**
     * The no-argument constructor lets Gson build an instance with every field initializer
     * applied.
     */
    constructor()
    /**
     * Sets six of the parsed fields, leaving notTaggingReason and aciDoctorName null and the
     * unannotated fields empty.
     */
    constructor(
        level1: String?,
        doctor4PCode: String?,
        doctorName: String?,
        doctorId: String?,
        doctorAddress: String?,
        doctorDegree: String?
    ) {
        this.level1 = level1
        this.doctor4PCode = doctor4PCode
        this.doctorName = doctorName
        this.doctorId = doctorId
        this.doctorAddress = doctorAddress
        this.doctorDegree = doctorDegree
    }
}
