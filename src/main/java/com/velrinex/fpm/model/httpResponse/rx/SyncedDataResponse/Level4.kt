/*
 * Gson model for a Level4 code and name, with no further level code.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Level4 {
    @SerializedName("Level4")
    var level4: String? = null
    @SerializedName("Level4Name")
    var level4Name: String? = null
}
