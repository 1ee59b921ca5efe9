/*
 * Holds one doctor record that Gson fills from the JSON keys named in @SerializedName, alongside
 * app-side allocation, sync and selection fields. Extending SearchableItem lets a selection dialog
 * list doctors: code exposes doctorCode, text builds a "code: name" label, and isSelected stays
 * false.
 */
package com.velrinex.fpm.model.httpResponse

import com.selrizo.selectiondialog.SearchableItem
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Doctor(var resourceList: List<ResourceModel?>? = ArrayList()) : SearchableItem(), Serializable {
    @SerializedName("doctorid")
    var doctorId: String? = null

    @SerializedName("doctorname")
    var doctorName: String? = null

    @SerializedName("speciality")
    var speciality: String? = null

    @SerializedName("doctorcode")
    var doctorCode: String? = null

    @SerializedName("DoctorAddress")
    var doctorAddress: String? = null

    @SerializedName("Longitude")
    var Longitude: String? = null

    @SerializedName("Latitude")
    var Latitude: String? = null

    @SerializedName("MonthlyPatient")
    var monthlyPatient: String? = null

    @SerializedName("NoOfPatient")
    var noOfPatient: String? = null

    @SerializedName("WorkingDays")
    var workingDays: String? = null

    @SerializedName("isinstitute")
    var isinstitute: String? = null

    @SerializedName("territorycode")
    var territoryCode: String? = null

    @SerializedName("miodoctorcode")
    var mioDoctorcode: String? = null

    var jsonAdded: Boolean = false
    var taggedJson: String = ""

    var id = 0
    var allocation = 0
    var allocationAsGuest = 0
    var resourceByCallStatus = 0
    var resourceSyncStatus = 0
    var targetDoctor = 0
    var status = 0
    var hidden = 0
    var doctorsl = 0
    var prioritySl = 0
    var checked = false
    var isDoctorTaggedWithNational = false

    @SerializedName("MSPCode")
    var mspCode = ""

    @SerializedName("PracticeType")
    var practiceType = ""

    @SerializedName("MobileNo")
    var mobileNumber = ""

    var bdpDoctorStatus = ""

    /**
     * True only when isinstitute equals "Special Institute" ignoring case and prioritySl is above
     * zero; a null isinstitute gives false.
     */
    val isFocusedInstitute: Boolean
        get() = if (isinstitute.equals("Special Institute", ignoreCase = true) && prioritySl > 0) true else false

    override var code: String
        get() = doctorCode?.toString() ?: ""
        set(value) {
            this.doctorCode = value
        }
    /**
     * Writes are ignored. Code D1 and name Ann read as "D1: Ann", and a null part prints as
     * "null".
     */
    override var text: String
        get() = "$doctorCode: $doctorName"
        set(value) {}

    override var isSelected: Boolean
        get() = false
        set(value) {}


    override fun toString(): String {
        // doctorCode must be non-null here. A code equal to "x" in any case shows only the name;
        // otherwise code D1, name Ann and doctorsl 3 give "D1: Ann 3".
        return if (doctorCode!!.equals("x", ignoreCase = true)) doctorName.toString() else doctorCode.toString() + ": " + doctorName + " " + doctorsl
    }
}
