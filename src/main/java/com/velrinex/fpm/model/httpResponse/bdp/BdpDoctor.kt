/*
 * Holds one doctor id; its JSON key is DoctorId, matched case-sensitively.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BdpDoctor {

    @SerializedName("DoctorId")
    @Expose
    var doctorId: String? = null

}
