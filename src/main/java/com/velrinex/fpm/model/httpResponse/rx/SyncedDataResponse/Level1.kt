/*
 * Gson model for a Level1 code and name plus the Level2 code it carries. toString returns the
 * Level1 code.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Level1 {
    @SerializedName("Level1")
    var level1: String? = null
    @SerializedName("Level1Name")
    var level1Name: String? = null
    @SerializedName("Level2")
    var level2: String? = null

    override fun toString(): String {
        return level1!!
    }
}
