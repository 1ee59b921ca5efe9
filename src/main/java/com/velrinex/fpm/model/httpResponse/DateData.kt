/*
 * Gson model mapping the snake_case key current_date onto currentDate, kept as text.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DateData {
    @Expose
    @SerializedName("current_date")
    var currentDate: String? = null
}
