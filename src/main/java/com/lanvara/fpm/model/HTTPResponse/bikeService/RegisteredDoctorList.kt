/*
 * Wraps the list under "my_registered_doctors", the object that FmeRegisteredDoctorResponse reads
 * from "data"; null when the key is missing.
 */
package com.lanvara.fpm.model.HTTPResponse.bikeService

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisteredDoctorList() {

    @SerializedName("my_registered_doctors")
    @Expose
    var myRegisteredDoctors: List<RegisteredDoctor>? = null

    constructor(myRegisteredDoctors: List<RegisteredDoctor>?) : this() {
        this.myRegisteredDoctors = myRegisteredDoctors
    }


}
