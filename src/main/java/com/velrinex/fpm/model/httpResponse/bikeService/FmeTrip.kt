/*
 * Groups pending, upcoming and completed trip lists with an average rating, and Gson leaves any
 * absent list null.
 */
package com.velrinex.fpm.model.httpResponse.bikeService

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FmeTrip {
    @SerializedName("pending_trips")
    @Expose
    var pendingTrips: List<PendingTrip>? = null

    @SerializedName("upcoming_trips")
    @Expose
    var upcomingTrips: List<UpcomingTrip>? = null

    @SerializedName("completed_trips")
    @Expose
    var completedTrips: List<CompletedTrip>? = null

    @SerializedName("my_average_rating")
    @Expose
    var my_average_rating: String? = null

    constructor()

    /**
     * The rating parameter is a non-null String although the property is nullable, so this
     * constructor cannot set the rating to null, while the lists may be null.
     */
    constructor(
        pendingTrips: List<PendingTrip>?,
        upcomingTrips: List<UpcomingTrip>?,
        completedTrips: List<CompletedTrip>?,
        my_average_rating: String
    ) {
        this.pendingTrips = pendingTrips
        this.upcomingTrips = upcomingTrips
        this.completedTrips = completedTrips
        this.my_average_rating = my_average_rating
    }
}
