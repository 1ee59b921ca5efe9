/*
 * One entry of the data array in DrLastCommentResponse, carrying a single comments string.
 */
package com.velrinex.fpm.model.httpResponse.dcr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrLastCommentData {
    @SerializedName("DoctorComments")
    @Expose
    var doctorComments: String? = null
}
