/*
 * Carries the data section of a complaint list reply: an imageBaseurl string and a nullable list
 * of ComplaintPojo records.
 */
package com.velrinex.fpm.model.httpResponse.complaints

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ComplaintData {
    @Expose
    @SerializedName("imageBaseurl")
    var imageBaseurl: String? = null

    @Expose
    @SerializedName("complaint")
    var complaint: List<ComplaintPojo>? = null
}
