/*
 * Name and value pair read from lowercase keys; toString gives the name, so text lists show it,
 * and a null name reads "null".
 */
package com.velrinex.fpm.model.httpResponse.productPriority

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Dailyrx {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    override fun toString(): String {
        return name.toString()
    }
}
