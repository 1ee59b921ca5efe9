/*
 * Gson maps a response JSON onto this class: the "data" object becomes doctorList, while "success"
 * and "message" fill the other two fields.
 */
package com.lanvara.fpm.model.HTTPResponse.bikeService

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FmeRegisteredDoctorResponse {
    @SerializedName("data")
    @Expose
    var doctorList: RegisteredDoctorList?=null

    /**
     * Stays 0 if the JSON omits it.
     */
    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    constructor()

    constructor(doctorList: RegisteredDoctorList?, success: Int, message: String?) {
        this.doctorList = doctorList
        this.success = success
        this.message = message
    }
}
