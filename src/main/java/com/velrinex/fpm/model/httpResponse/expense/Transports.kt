/*
 * Holds one transport option's id and name from the response.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Transports {

    @SerializedName("TransportId")
    @Expose
    var transportId: String? = null

    @SerializedName("TransportName")
    @Expose
    var transportName: String? = null

    /**
     * Renders as the name alone, or an empty string when it is null.
     */
    override fun toString(): String {
        return if (transportName == null) "" else transportName!!
    }

}
