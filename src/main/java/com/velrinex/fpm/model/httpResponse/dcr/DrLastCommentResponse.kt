/*
 * Gson shape of a reply that carries a status, a message, a list of DrLastCommentData entries and
 * a list of Priority entries.
 */
package com.velrinex.fpm.model.httpResponse.dcr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrLastCommentResponse {
    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: List<DrLastCommentData>? = null

    @SerializedName("priority")
    @Expose
    var priority: List<Priority>? = null
}
