/*
 * Gson-mapped wrapper whose dpmList holds the JSON "dpm_list" array, or null when absent.
 */
package com.velrinex.fpm.model.httpResponse.dpm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("dpm_list")
    @Expose
    var dpmList: List<DoctorPersonalMedicine>? = null
}
