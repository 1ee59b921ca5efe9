/*
 * Holds one upazilla entry parsed by Gson, with its district code, its own code and its name.
 */
package com.velrinex.fpm.model.httpResponse.doctorTagging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Upazilla {
    @SerializedName("DistrictCode")
    @Expose
    var districtCode: String? = null

    @SerializedName("UpazillaCode")
    @Expose
    var upazillaCode: String? = null

    @SerializedName("UpazillaName")
    @Expose
    var upazillaName: String? = null

    override fun toString(): String {
        // When upazillaName is null, Kotlin's nullable toString returns the text "null".
        return upazillaName.toString()
    }

}
