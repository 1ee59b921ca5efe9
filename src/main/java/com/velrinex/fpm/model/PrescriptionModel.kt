/*
 * Mutable, Java-serializable record of one prescription entry: doctor, product, dates, device,
 * image path, patient details, position and sync state. Every field except id, dailyFeeding and
 * status is nullable.
 */
package com.velrinex.fpm.model

import java.io.Serializable
import java.util.Date

class PrescriptionModel : Serializable {
    var id: Int = 0
    var level1: String? = null
    var doctorType: String? = null
    var doctorCode: String? = null
    var doctorName: String? = null
    var competitorBrandCode: String? = null
    var productCode: String? = null
    var dailyFeeding: String = ""
    var institution: String? = null
    var presDate: String? = null
    var presDateTime: String? = null
    var timestamp: Date? = null
    var mobileNo: String? = null
    var imeiNo: String? = null
    var imgPath: String? = null
    /**
     * Coordinates are kept as text and start at "0" rather than null, so an entry saved without a
     * fix still carries a number-like value.
     */
    var latitude: String? = "0"
    var longitude: String? = "0"
    var patientName: String? = null
    var patientAddress: String? = null
    var patientMobileNo: String? = null
    var syncTime: String? = null
    var status: Int = 0
    var referenceNumber: String? = null
}
