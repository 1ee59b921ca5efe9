/*
 * Holds one territory with its depot code, name and code, which Gson fills from the JSON keys
 * named in the annotations.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Territory {
    @SerializedName("DepotCode")
    var DepotCode: String? = null

    @SerializedName("TTYName")
    var TTYName: String? = null
    var id = 0

    @SerializedName("ttycode")
    var ttycode: String? = null
    override fun toString(): String {
        // A null name gives the text "null" here, not an empty string.
        return TTYName.toString()
    }
}
