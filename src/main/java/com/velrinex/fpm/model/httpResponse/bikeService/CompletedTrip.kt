/*
 * Models one completed bike-service trip as Gson parses it: a request with addresses and times,
 * then an approval step, a trip-done step and a rating step. Each step keeps its own status,
 * actor, time and IP text. Every field is a nullable String, so numbers, dates and statuses stay
 * unparsed. Gson fills the object through the empty constructor, while the long constructor lets
 * code build one by position.
 */
package com.velrinex.fpm.model.httpResponse.bikeService

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompletedTrip {
    @SerializedName("BikeServiceID")
    @Expose
    var bikeServiceID: String? = null

    @SerializedName("DoctorID")
    @Expose
    var doctorID: String? = null

    @SerializedName("FromAddress")
    @Expose
    var fromAddress: String? = null

    @SerializedName("ToAddress")
    @Expose
    var toAddress: String? = null

    @SerializedName("Remark")
    @Expose
    var remark: String? = null

    /**
     * tripTime is kept as whatever text the server sends, and no date format is enforced here.
     */
    @SerializedName("TripTime")
    @Expose
    var tripTime: String? = null

    @SerializedName("TripStatus")
    @Expose
    var tripStatus: String? = null

    /**
     * The approval fields record who approved, with a remark, time and IP address, and all stay
     * null until the JSON carries them.
     */
    @SerializedName("ApprovedStatus")
    @Expose
    var approvedStatus: String? = null

    @SerializedName("ApprovedBy")
    @Expose
    var approvedBy: String? = null

    @SerializedName("ApprovedRemark")
    @Expose
    var approvedRemark: String? = null

    @SerializedName("ApprovedDatetime")
    @Expose
    var approvedDatetime: String? = null

    @SerializedName("ApprovedIpAddress")
    @Expose
    var approvedIpAddress: String? = null

    /**
     * The trip-done fields mirror the approval group, for the step that marks the trip finished.
     */
    @SerializedName("TripDoneStatus")
    @Expose
    var tripDoneStatus: String? = null

    @SerializedName("TripDoneBy")
    @Expose
    var tripDoneBy: String? = null

    @SerializedName("TripDoneRemark")
    @Expose
    var tripDoneRemark: String? = null

    @SerializedName("TripDoneDatetime")
    @Expose
    var tripDoneDatetime: String? = null

    @SerializedName("TripDoneIpAddress")
    @Expose
    var tripDoneIpAddress: String? = null

    /**
     * The rating fields record who rated and when, and rating itself is text, so callers must
     * parse it before any arithmetic.
     */
    @SerializedName("RatingDoneStatus")
    @Expose
    var ratingDoneStatus: String? = null

    @SerializedName("RatingDoneBy")
    @Expose
    var ratingDoneBy: String? = null

    @SerializedName("RatingDonetime")
    @Expose
    var ratingDonetime: String? = null

    @SerializedName("RatingDoneIPAddress")
    @Expose
    var ratingDoneIPAddress: String? = null

    @SerializedName("Rating")
    @Expose
    var rating: String? = null

    @SerializedName("EntryTime")
    @Expose
    var entryTime: String? = null

    @SerializedName("EntryIPAddress")
    @Expose
    var entryIPAddress: String? = null

    /**
     * doctorName and doctorCode are not constructor parameters, so a hand-built instance leaves
     * them null unless they are assigned afterwards.
     */
    @SerializedName("DoctorName")
    @Expose
    var doctorName: String? = null

    @SerializedName("DoctorCode")
    @Expose
    var doctorCode: String? = null

    /**
     * Gson creates the object through this empty constructor and then sets each annotated field by
     * reflection.
     */
    constructor()

    /**
     * Takes 24 values in the same order as the fields above, and because all are String?, two
     * arguments swapped in position still compile.
     */
    constructor(
        bikeServiceID: String?,
        doctorID: String?,
        fromAddress: String?,
        toAddress: String?,
        remark: String?,
        tripTime: String?,
        tripStatus: String?,
        approvedStatus: String?,
        approvedBy: String?,
        approvedRemark: String?,
        approvedDatetime: String?,
        approvedIpAddress: String?,
        tripDoneStatus: String?,
        tripDoneBy: String?,
        tripDoneRemark: String?,
        tripDoneDatetime: String?,
        tripDoneIpAddress: String?,
        ratingDoneStatus: String?,
        ratingDoneBy: String?,
        ratingDonetime: String?,
        ratingDoneIPAddress: String?,
        rating: String?,
        entryTime: String?,
        entryIPAddress: String?
    ) {
        this.bikeServiceID = bikeServiceID
        this.doctorID = doctorID
        this.fromAddress = fromAddress
        this.toAddress = toAddress
        this.remark = remark
        this.tripTime = tripTime
        this.tripStatus = tripStatus
        this.approvedStatus = approvedStatus
        this.approvedBy = approvedBy
        this.approvedRemark = approvedRemark
        this.approvedDatetime = approvedDatetime
        this.approvedIpAddress = approvedIpAddress
        this.tripDoneStatus = tripDoneStatus
        this.tripDoneBy = tripDoneBy
        this.tripDoneRemark = tripDoneRemark
        this.tripDoneDatetime = tripDoneDatetime
        this.tripDoneIpAddress = tripDoneIpAddress
        this.ratingDoneStatus = ratingDoneStatus
        this.ratingDoneBy = ratingDoneBy
        this.ratingDonetime = ratingDonetime
        this.ratingDoneIPAddress = ratingDoneIPAddress
        this.rating = rating
        this.entryTime = entryTime
        this.entryIPAddress = entryIPAddress
    }
}
