/*
 * Gson model holding a single nullable Long read from the JSON key all.
 */
package com.velrinex.fpm.model.currentWeather

import com.google.gson.annotations.SerializedName

class Clouds {
    @SerializedName("all")
    var all: Long? = null
}
