/*
 * Holds one doctor's personal CRM details as strings, where only the two IDs may be null; it
 * implements Java Serializable.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

import java.io.Serializable

data class AhDocCRMModel(
    val DoctorCRMDataID: String?,
    val DoctorID: String?,
    val DoctorBirthday: String,
    val IsMarried: String,
    val MarriageAnniversrryDay: String,
    val SpouseName: String,
    val SpouseBirthday: String,
    val NoOfChild: String
)  : Serializable
