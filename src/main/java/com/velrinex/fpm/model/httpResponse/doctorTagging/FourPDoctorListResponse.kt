/*
 * Wraps a doctor-tagging reply parsed by Gson, with a status code, a message and several lists.
 */
package com.velrinex.fpm.model.httpResponse.doctorTagging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FourPDoctorListResponse {
    @SerializedName("success")
    @Expose
    var success = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("doctor_tagging_verb")
    @Expose
    var doctorTaggingVerb: List<String>? = null

    @SerializedName("four_p_doctor_list")
    @Expose
    var fourPDoctorList: List<FourPDoctor>? = null

    @SerializedName("upazilla")
    @Expose
    var upazilla: List<Upazilla>? = null

    @SerializedName("district")
    @Expose
    var district: List<District>? = null

    /**
     * Declared val with no setter, so Kotlin code can only read it and Gson fills it by
     * reflection.
     */
    @SerializedName("level2_fme_tagging_doctor")
    @Expose
    val level2FmeTaggingDoctor: List<Level2FmeTaggingDoctor>? = null

}
