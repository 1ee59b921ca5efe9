/*
 * Mutable record of one location fix, filled by the tracking service and stored through the
 * database.
 */
package com.velrinex.fpm.model

class CoordinateModel {
    var uid: Int = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var time: String = ""
    var travelPlace: Int = 0
    var inputTimestamp: String = ""
    var tripId: Long = 0
}
