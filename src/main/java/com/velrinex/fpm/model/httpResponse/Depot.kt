/*
 * Gson model of a depot whose string form shows only its name.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Depot {
    var id: Int = 0
    @SerializedName("depotcode")
    var depotCode: String? = null

    @SerializedName("depotname")
    var depotName: String? = null

    /**
     * The string template yields "null" rather than throwing when depotName is unset.
     */
    override fun toString(): String {
        return "$depotName"
    }

}
