/*
 * Gson target for the data object of DcrSpecialDateResponse, holding special dates as plain
 * strings.
 */
package com.velrinex.fpm.model.httpResponse.dcr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DateData {
    @SerializedName("dcr_submit_special_date")
    @Expose
    var dcrSubmitSpecialDate: List<String>? = null
}
