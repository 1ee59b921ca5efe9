package com.velrinex.fpm.model.httpResponse.complaints

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ComplaintListResponse {
    @Expose
    @SerializedName("success")
    var success = 0

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * The property name differs from the JSON key "data", so this annotation is required.
     */
    @Expose
    @SerializedName("data")
    var complaintData: ComplaintData? = null

}
