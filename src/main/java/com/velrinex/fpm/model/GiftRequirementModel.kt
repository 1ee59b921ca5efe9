/*
 * Mutable record of one gift requirement capture for a doctor and product. Latitude and longitude
 * default to the text "0" and status defaults to -1.
 */
package com.velrinex.fpm.model

import java.util.Date

class GiftRequirementModel {
    var doctorId: String? = ""
    var doctorName: String? = ""
    var productCode = ""
    var productName = ""
    var resourceName = ""
    var captureDate = ""
    var period = ""
    var mobileNo: String? = ""
    var latitude: String? = "0"
    var longitude: String? = "0"
    var syncTime = ""
    var status = -1
    var id = 0
    var captureDateTime: String? = null
    var timestamp: Date? = null
    var imeiNo: String? = null
    var imgPath: String? = null
}
