/*
 * Gson model for one doctor record: code, name, speciality, territory, address, id, an isinstitute
 * string and a second code from miodoctorcode. Gson fills the two private fields from their keys,
 * and other code reaches them through the getm/setm accessors.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Doctor {
    @SerializedName("doctorcode")
    var doctorcode: String? = null
    @SerializedName("doctorname")
    var doctorname: String? = null
    @SerializedName("speciality")
    var speciality: String? = null
    @SerializedName("TerritoryCode")
    var territoryCode: String? = null
    @SerializedName("doctoraddress")
    var doctoraddress: String? = null
    @SerializedName("doctorid")
    private var mDoctorid: String? = null
    @SerializedName("isinstitute")
    private var mDoctorisinstitute: String? = null
    @SerializedName("miodoctorcode")
    var miodoctorcode: String? = null

    fun getmDoctorid(): String? {
        return mDoctorid
    }

    /**
     * The getters return nullable values, but the setters accept only non-null strings.
     */
    fun setmDoctorid(mDoctorid: String) {
        this.mDoctorid = mDoctorid
    }

    fun getmDoctorisinstitute(): String? {
        return mDoctorisinstitute
    }

    fun setmDoctorisinstitute(mDoctorisinstitute: String) {
        this.mDoctorisinstitute = mDoctorisinstitute
    }

    /**
     * Returns the name, so doctorname must be set first.
     */
    override fun toString(): String {
        return doctorname!!
    }
}
