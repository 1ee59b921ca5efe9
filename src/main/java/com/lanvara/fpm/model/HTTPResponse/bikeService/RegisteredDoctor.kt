/*
 * Holds one doctor record as Gson reads it from the JSON keys named in the annotations, with every
 * field a nullable string left null when its key is absent. The no-argument constructor gives Gson
 * an instance to fill, and the full constructor builds a record by hand in the same field order.
 */
package com.lanvara.fpm.model.HTTPResponse.bikeService

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisteredDoctor {

    @SerializedName("DoctorID")
    @Expose
     var doctorID: String? = null
    @SerializedName("DoctorName")
    @Expose
     var doctorName: String? = null
    @SerializedName("MobileNo")
    @Expose
     var mobileNo: String? = null
    /**
     * Kept as a string rather than a number, so its text arrives unchanged.
     */
    @SerializedName("AppointmentNumber")
    @Expose
    var appointmentNumber: String? = null


    @SerializedName("Email")
    @Expose
    var email: String? = null

    @SerializedName("Degree")
    @Expose
    var degree: String? = null

    @SerializedName("Address")
    @Expose
    var address: String? = null

    @SerializedName("EntryBy")
    @Expose
    var entryBy: String? = null

    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("EntryDate")
    @Expose
    var entryDate: String? = null

    @SerializedName("Password")
    @Expose
    var password: String? = null

    constructor()

    constructor(
        doctorID: String?, doctorName: String?, mobileNo: String?, appointmentNumber: String?,
        email: String?, degree: String?, address: String?, entryBy: String?, entryDate: String?,
        password: String?
    ) {
        this.doctorID = doctorID
        this.doctorName = doctorName
        this.mobileNo = mobileNo
        this.appointmentNumber = appointmentNumber
        this.email = email
        this.degree = degree
        this.address = address
        this.entryBy = entryBy
        this.entryDate = entryDate
        this.password = password
    }
}
