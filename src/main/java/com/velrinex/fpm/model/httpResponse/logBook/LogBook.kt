/*
 * Holds one log book entry parsed by Gson. Each field is a nullable String mapped to the key in
 * its annotation, so a missing key leaves null and dates, times and IDs stay as text.
 */
package com.velrinex.fpm.model.httpResponse.logBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogBook {
    //Getters & Setters
    @SerializedName("BrandCode") @Expose
    var brandCode: String? = null
    @SerializedName("Comments") @Expose
    var comments: String? = null
    @SerializedName("DoctorID") @Expose
    var doctorID: String? = null
    @SerializedName("DoctorName") @Expose
    var doctorName: String? = null
    @SerializedName("EntryBy") @Expose
    var entryBy: String? = null
    /**
     * Date and time come as two separate strings in whatever format the server sends, and nothing
     * here parses or checks them.
     */
    @SerializedName("EntryDate") @Expose
    var entryDate: String? = null
    @SerializedName("EntryTime") @Expose
    var entryTime: String? = null
    /**
     * Level1 and UserLevel are stored as raw strings with no validation.
     */
    @SerializedName("Level1") @Expose
    var level1: String? = null
    @SerializedName("LogBookID") @Expose
    var logBookID: String? = null
    @SerializedName("ProductName") @Expose
    var productName: String? = null
    @SerializedName("UserLevel") @Expose
    var userLevel: String? = null
}
