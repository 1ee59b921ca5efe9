/*
 * Gson mapping of a district code and name read from lowercase keys, both nullable.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class District {
    @SerializedName("districtcode")
    var districtCode: String? = null

    @SerializedName("districtname")
    var districtName: String? = null
}
