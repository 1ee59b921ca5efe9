/*
 * Wraps a Gson-parsed reply: success stays 0 and message stays null when their keys are absent,
 * and the payload under key "data" is reached through trips.
 */
package com.velrinex.fpm.model.httpResponse.bikeService

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripListResponse {
    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    private var data: FmeTrip? = null

    /**
     * trips has no backing field, so Gson reads and writes only data.
     */
    var trips: FmeTrip?
        get() = data
        set(data) {
            this.data = data
        }

    constructor()
    constructor(data: FmeTrip?, success: Int, message: String?) {
        this.data = data
        this.success = success
        this.message = message
    }
}
