/*
 * Holds one gift-feedback row for a doctor, brand and period, delivered inside
 * CampaignGiftResponse.giftlist. Gson maps each JSON key to a nullable String, including figures
 * such as Rx, Achivement and DoneCall, so a key absent from the row leaves its property null.
 */
package com.velrinex.fpm.model.httpResponse.campaignFeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CampaignGift {
    @SerializedName("Period")
    @Expose
    var period: String? = null
    @SerializedName("DoctorID")
    @Expose
    var doctorID: String? = null
    @SerializedName("DoctorName")
    @Expose
    var doctorName: String? = null
    @SerializedName("BrandCode")
    @Expose
    var brandCode: String? = null
    @SerializedName("BrandName")
    @Expose
    var brandName: String? = null
    @SerializedName("GiftName")
    @Expose
    var giftName: String? = null
    @SerializedName("DoctorComment")
    @Expose
    var doctorComment: String? = null
    /**
     * The property name lowers only the first letter of the key FMEComment, and renaming the
     * property leaves the JSON key unchanged because SerializedName fixes it.
     */
    @SerializedName("FMEComment")
    @Expose
    var fMEComment: String? = null
    /**
     * Rx, Achivement and DoneCall are strings even when they hold figures, so totals need parsing,
     * and a null or blank value has to be skipped or given a default.
     */
    @SerializedName("Rx")
    @Expose
    var rx: String? = null
    @SerializedName("Achivement")
    @Expose
    var achivement: String? = null
    @SerializedName("DoneCall")
    @Expose
    var doneCall: String? = null

    /**
     * Takes the eleven values in the same order in which the properties are declared.
     */
    constructor(
        period: String?,
        doctorID: String?,
        doctorName: String?,
        brandCode: String?,
        brandName: String?,
        giftName: String?,
        doctorComment: String?,
        fMEComment: String?,
        rx: String?,
        achivement: String?,
        doneCall: String?
    ) {
        this.period = period
        this.doctorID = doctorID
        this.doctorName = doctorName
        this.brandCode = brandCode
        this.brandName = brandName
        this.giftName = giftName
        this.doctorComment = doctorComment
        this.fMEComment = fMEComment
        this.rx = rx
        this.achivement = achivement
        this.doneCall = doneCall
    }

    constructor() {}
}
