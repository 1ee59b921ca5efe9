/*
 * Gson model for wind, with nullable deg and speed doubles left null when missing.
 */
package com.velrinex.fpm.model.currentWeather

import com.google.gson.annotations.SerializedName

class Wind {
    @SerializedName("deg")
    var deg: Double? = null

    @SerializedName("speed")
    var speed: Double? = null
}
