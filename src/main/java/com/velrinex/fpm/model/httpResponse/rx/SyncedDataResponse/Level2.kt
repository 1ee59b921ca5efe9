/*
 * Gson model for a Level2 code and name plus the Level3 code it carries.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Level2 {
    @SerializedName("Level2")
    var level2: String? = null
    @SerializedName("Level2Name")
    var level2Name: String? = null
    @SerializedName("Level3")
    var level3: String? = null
}
