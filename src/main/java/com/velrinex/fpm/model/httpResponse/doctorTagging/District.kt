/*
 * Serializable district code and name read from capitalized keys; toString returns the name, or
 * "null" when it is unset, so text lists can show it.
 */
package com.velrinex.fpm.model.httpResponse.doctorTagging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class District : Serializable {
    @SerializedName("DistrictCode")
    @Expose
    var districtCode: String? = null

    @SerializedName("DistrictName")
    @Expose
    var districtName: String? = null

    override fun toString(): String {
        return districtName.toString()
    }
}
