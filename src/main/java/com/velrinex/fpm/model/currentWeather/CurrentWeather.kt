/*
 * Gson model for a weather reply. Gson fills each nested object (Clouds, Coord, Main, Sys, Wind
 * and the Weather list) from the matching JSON key. Every field except cod is nullable and stays
 * null when its key is absent.
 */
package com.velrinex.fpm.model.currentWeather

import com.google.gson.annotations.SerializedName

 class CurrentWeather {
    @SerializedName("base")
    var base: String? = null

    @SerializedName("clouds")
    var clouds: Clouds? = null

    /**
     * This is a non-null Int, so a missing or null cod leaves the default 0 in place.
     */
    @SerializedName("cod")
    var cod: Int = 0

    @SerializedName("coord")
    var coord: Coord? = null

    @SerializedName("dt")
    var dt: Long? = null

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("main")
    var main: Main? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("sys")
    var sys: Sys? = null

    @SerializedName("weather")
    var weather: List<Weather>? = null

    @SerializedName("wind")
    var wind: Wind? = null


}
