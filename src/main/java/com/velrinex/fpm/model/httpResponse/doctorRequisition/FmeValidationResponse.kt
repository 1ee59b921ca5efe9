/*
 * Gson-mapped reply to an FME validation check, with the result nested in Data.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class FmeValidationResponse(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("success")
    var success: Int = 0,
    @SerializedName("message")
    var message: String = ""
) {
    /**
     * validFME defaults to false, so a missing key reads as not valid.
     */
    data class Data(
        @SerializedName("validFME")
        var validFME: Boolean = false
    )
}
