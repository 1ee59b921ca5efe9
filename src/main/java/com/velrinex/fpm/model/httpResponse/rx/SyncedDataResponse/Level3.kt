/*
 * Gson model for a Level3 code and name plus the Level4 code it carries.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Level3 {
    @SerializedName("Level3")
    var level3: String? = null
    @SerializedName("Level3Name")
    var level3Name: String? = null
    @SerializedName("Level4")
    var level4: String? = null
}
