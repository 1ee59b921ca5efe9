/*
 * Holds one bike requisition record as it arrives in an HTTP response, mapped by Gson from the
 * JSON keys named in each SerializedName annotation. Approval flags, dates and the first-apply
 * marker are all kept as raw strings, so any parsing or comparison is left to whoever reads the
 * record. The address data comes in matched present and permanent sets of district, post office,
 * police station and village.
 */
package com.velrinex.fpm.model.httpResponse.bikeRequisition

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a
 * JSON key that is absent leaves its property as the empty string. As a data class, equals,
 * hashCode and copy take in every property.
 */
data class BikeRequisition(
    @SerializedName("ChassisNo")
    var chassisNo: String = "",
    @SerializedName("DepotCode")
    var depotCode: String = "",
    @SerializedName("DistrictPermanent")
    var districtPermanent: String = "",
    @SerializedName("DistrictPresent")
    var districtPresent: String = "",
    @SerializedName("DrivingLicense")
    var drivingLicense: String = "",
    @SerializedName("EditedBy")
    var editedBy: String = "",
    @SerializedName("EditedDate")
    var editedDate: String = "",
    @SerializedName("EmpLevel")
    var empLevel: String = "",
    @SerializedName("EngineNo")
    var engineNo: String = "",
    @SerializedName("EntryBy")
    var entryBy: String = "",
    @SerializedName("EntryDate")
    var entryDate: String = "",
    @SerializedName("HO_Approved")
    var hOApproved: String = "",
    @SerializedName("HO_ApprovedDate")
    var hOApprovedDate: String = "",
    @SerializedName("HO_Code")
    var hOCode: String = "",
    @SerializedName("IsFirstApply")
    var isFirstApply: String = "",
    @SerializedName("LevelCode")
    var levelCode: String = "",
    @SerializedName("NID")
    var nID: String = "",
    @SerializedName("PoPermanent")
    var poPermanent: String = "",
    @SerializedName("PoPresent")
    var poPresent: String = "",
    @SerializedName("PsPermanent")
    var psPermanent: String = "",
    @SerializedName("PsPresent")
    var psPresent: String = "",
    @SerializedName("RSM_Approved")
    var rSMApproved: String = "",
    @SerializedName("RSM_ApprovedDate")
    var rSMApprovedDate: String = "",
    @SerializedName("RSM_Code")
    var rSMCode: String = "",
    @SerializedName("RegistrationNo")
    var registrationNo: String = "",
    @SerializedName("RequisitionID")
    var requisitionID: String = "",
    @SerializedName("ReceiveAcknowledgement")
    var receiveAcknowledgement: String = "",
    @SerializedName("ReceiveAcknowledgementDate")
    var receiveAcknowledgementDate: String = "",
    @SerializedName("VillagePermanent")
    var villagePermanent: String = "",
    @SerializedName("VillagePresent")
    var villagePresent: String = ""
)
