/*
 * Gson mapping of a location code and name read from lowercase keys, both nullable.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Location {
    @SerializedName("locationcode")
    var locationCode: String? = null

    @SerializedName("locationname")
    var locationName: String? = null
}
