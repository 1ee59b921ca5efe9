/*
 * Mutable holder for one captured competitor activity: its category, company and brand, capture
 * time, media, remarks, location and sync state, plus the doctor or chemist it concerns.
 */
package com.velrinex.fpm.model

import java.util.Date

class CompetitorsActivityModel {
    var id = 0
    var categoryId = ""
    var categoryName = ""
    var companyCode = ""
    var companyName = ""
    var brandCode = ""
    var brandName = ""
    var captureDate = ""
    var captureDateTime: String? = null
    var mediaType: String? = null
    var remarks = ""
    /**
     * Coordinates are strings that start at "0", so an unset location still reads as a number
     * until it is filled.
     */
    var latitude: String? = "0"
    var longitude: String? = "0"
    var mediaPath: String? = null
    var syncTime = ""
    var status = -1
    var timestamp: Date? = null

    //DR
    var doctorId = ""
    var doctorName = ""

    //Chemist
    var chemistCode = ""
    var chemistName = ""
}
