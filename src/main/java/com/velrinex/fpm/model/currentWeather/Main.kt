package com.velrinex.fpm.model.currentWeather

import com.google.gson.annotations.SerializedName

/**
 * The weather request asks for no units, so temperatures come in kelvin.
 */
class Main {
    @SerializedName("temp")
    var temp: Double = 0.0

    val celsius: Double
        get() = temp - 273.15
}
