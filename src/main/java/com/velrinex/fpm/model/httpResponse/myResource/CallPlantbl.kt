package com.velrinex.fpm.model.httpResponse.myResource

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The server's call plan id of a doctor; stored so doctor resources can carry it.
 */
class CallPlantbl {
    @SerializedName("CallPlanID")
    @Expose
    var callPlanId: Int = 0

    @SerializedName("DoctorID")
    @Expose
    var doctorId: Int = 0
}
