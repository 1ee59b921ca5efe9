/*
 * One doctor record, with every attribute kept as a String.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

/**
 * Only isChecked is mutable; it defaults to false and counts in equals and hashCode because it is
 * a constructor property.
 */
data class NatDoctorModel(
    val DoctorCode: String,
    val DoctorId: String,
    val DoctorName: String,
    val DoctorAddress: String,
    val Profile: String,
    val SpecialityID: String,
    val Speciality: String,
    val Degree: String,
    val NoOfPatient: String,
    val WorkingDays: String,
    val FourPID: String,
    val DistrictName: String,
    val UpazillaName: String,
    val Type: String,
    val MobileNo: String,
    val Designation: String,
    var isChecked: Boolean = false
)
