/*
 * Gson model holding a single nullable reference number string, null until it is set.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @Expose
    @SerializedName("referencenumber")
    var referencenumber: String? = null
}
