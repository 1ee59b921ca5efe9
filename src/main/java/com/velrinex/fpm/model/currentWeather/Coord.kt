/*
 * Gson mapping of a latitude and longitude pair; each stays null when its key is absent.
 */
package com.velrinex.fpm.model.currentWeather

import com.google.gson.annotations.SerializedName

class Coord {
    @SerializedName("lat")
    var lat: Double? = null

    @SerializedName("lon")
    var lon: Double? = null
}
