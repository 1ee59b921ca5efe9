/*
 * Holds one doctor record, with location coordinates, contact details, workload and depot or
 * customer codes. Every value is kept as a String, including latitude, longitude and patient
 * count.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

import java.io.Serializable

/**
 * Only DoctorID, CustomerCode, CustomerName and Remarks may be null. Implementing Serializable
 * lets instances go through Java serialization.
 */
data class AhDoctorModel(
    val DoctorID: String?,
    val CategoryID: String,
    val DoctorLocation: String,
    val DoctorLocationLat: String,
    val DoctorLocationLon: String,
    val DoctorName: String,
    val Qualification: String,
    val Institute: String,
    val Designation: String,
    val SpecialityID: String,
    val DoctorClassID: String,
    val Address: String,
    val MobileNo: String,
    val EmailAddress: String,
    val FacebookID: String,
    val NoOfPatient: String,
    val WorkingDays: String,
    val DepotCode: String,
    val TTYCode: String,
    val CustomerCode: String?,
    val CustomerName: String?,
    val Remarks: String?,
    val Active: String
) : Serializable
