/*
 * Gson-mapped action plan row for one doctor, listed under BdpData.actionPlan; actionPlanID stays
 * 0 when the JSON omits it.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BdpActionPlan {

    @SerializedName("ActionPlanID")
    @Expose
    var actionPlanID: Int = 0

    @SerializedName("DoctorID")
    @Expose
    var doctorID: String? = null

    @SerializedName("ActionPlan")
    @Expose
    var actionPlan: String? = null

}
