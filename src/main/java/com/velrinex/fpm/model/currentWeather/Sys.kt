/*
 * Gson mapping that reads only the country field, which stays null when absent.
 */
package com.velrinex.fpm.model.currentWeather

import com.google.gson.annotations.SerializedName

class Sys {
    @SerializedName("country")
    var country: String? = null
}
