/*
 * Wraps the list of return reasons, each a plain string; it is null when the key is absent.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnData {
    @SerializedName("returnReason")
    @Expose
    var returnReason: List<String>? = null
}
