/*
 * Holds six mutable strings. Each property name joins several value names, so callers must split
 * the values before use.
 */
package com.velrinex.fpm.model.httpResponse.myResource

data class ResourceDoctorDetail (
    var Gift_Name_GiftCode: String,
    var DoctorName_Speciality: String,
    var DoctorAddress_NoOfPatient_WorkingDays: String,
    var Callnumber_DCRDateFormat_WeekDayName_Calltype: String,
    var BrandName_VisitType_Gift_Name_GiftCode: String,
    var BrandName_TotalRX_TotalRxDay_AvgRxPerDay_PresDetails: String
)
