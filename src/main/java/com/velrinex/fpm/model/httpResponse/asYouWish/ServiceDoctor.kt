/*
 * Gson-mapped doctor entry of AsYouWishResponse holding two nullable strings, Serializable with a
 * fixed serialVersionUID like its sibling classes.
 */
package com.velrinex.fpm.model.httpResponse.asYouWish

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceDoctor : Serializable {

    @SerializedName("Level1")
    @Expose
    var level1: String? = null

    @SerializedName("DoctorID")
    @Expose
    var doctorID: String? = null

    companion object {

        private const val serialVersionUID = 6819065913845228425L
    }
}
