/*
 * Gson model of a business code and name, whose string form is the name alone.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class BusinessData {
    @SerializedName("businesscode")
    var businesscode: String? = null

    @SerializedName("businessname")
    var businessname: String? = null

    /**
     * Throws NullPointerException when businessname was never set.
     */
    override fun toString(): String {
        return businessname!!
    }
}
