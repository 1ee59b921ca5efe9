/*
 * Mutable record of one brand promotion capture for a doctor. It holds location, image path,
 * comment, sync time and a status that starts at -1.
 */
package com.velrinex.fpm.model

import java.util.Date

class BrandPromotionModel {
    var id:Int = 0
    var doctorId: String? = ""
    var brandCode: String = ""
    var brandName: String = ""
    var captureDate: String = ""
    var captureDateTime: String? = null
    var latitude: String? = "0"
    var longitude: String? = "0"
    var imgPath: String? = null
    var syncTime: String = ""
    var status: Int = -1
    var doctorName: String = ""
    var doctorComment: String = ""
    var timestamp: Date? = null
}
