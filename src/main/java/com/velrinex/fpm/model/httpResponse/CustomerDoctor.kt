/*
 * Gson model tying a territory code to doctor details, with lowercase JSON keys mapped onto
 * camel-case fields. Each annotated field is a nullable String.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class CustomerDoctor {
    /**
     * No SerializedName, so Gson matches a JSON key named id; the value stays 0 when that key is
     * absent.
     */
    var id: Int = 0
    @SerializedName("territorycode")
    var territoryCode: String? = null

    @SerializedName("doctorcode")
    var doctorCode: String? = null

    @SerializedName("miodoctorcode")
    var mioDoctorcode: String? = null

    @SerializedName("doctorid")
    var doctorId: String? = null

    @SerializedName("doctorname")
    var doctorName: String? = null

    @SerializedName("isinstitute")
    var isinstitute: String? = null

    @SerializedName("speciality")
    var speciality: String? = null
}
