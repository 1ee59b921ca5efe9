/*
 * Gson mapping that reads only the description text, which stays null when absent.
 */
package com.velrinex.fpm.model.currentWeather

import com.google.gson.annotations.SerializedName

class Weather {
    @SerializedName("description")
    var description: String? = null
}
