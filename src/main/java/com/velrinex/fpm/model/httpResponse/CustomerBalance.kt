/*
 * Serializable Gson model of one balance row. The due amounts are kept as strings, and the JSON
 * keys are capitalised, such as TotalDue and OverDue.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CustomerBalance : Serializable {
    @Expose
    @SerializedName("TotalDue")
    var totalDue: String? = null

    @Expose
    @SerializedName("OverDue")
    var overDue: String? = null

    @Expose
    @SerializedName("DepotName")
    var depotName: String? = null
}
