/*
 * Wraps an institute list reply: an integer success flag, an optional message, and the institutes
 * under the "data" key.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorInstituteResponse {
    @SerializedName("success")
    @Expose
    var success = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var doctorInstitutes: List<DoctorInstitute>? = null
}
