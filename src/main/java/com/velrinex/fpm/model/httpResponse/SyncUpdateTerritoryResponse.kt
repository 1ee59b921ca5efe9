/*
 * Holds the reply to a territory update: a message, an integer success code and the territory
 * list. Each is null when the reply leaves it out.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncUpdateTerritoryResponse {

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("territory")
    @Expose
    var territory: List<Territory>? = null

}
