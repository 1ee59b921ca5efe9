/*
 * Holds fourteen non-null String trip fields, so every value must be given at construction.
 * Equality and copy cover all of them, and Serializable allows Java serialization.
 */
package com.velrinex.fpm.model.httpResponse.bikeService

import java.io.Serializable

data class TripData(
        var tripType: String,
        var bikeServiceID: String,
        var doctorID: String,
        var fromAddress: String,
        var toAddress: String,
        var remark: String,
        var tripTime: String,
        var tripStatus: String,
        var approvedStatus: String,
        var approvedRemark: String,
        var rating: String,
        var approvedDatetime: String,
        var doctorName: String,
        var doctorCode: String
) : Serializable
