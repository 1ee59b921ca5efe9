/*
 * Carries one replacement record: customer, depot, the ttyCode and ttyName pair, the reason, the
 * sales total, the coordinates, the sync time and the status. It is built either through the
 * field-by-field constructor or, via the CREATOR companion, from a Parcel whose layout the
 * protected constructor defines. The class implements Serializable rather than Parcelable, so that
 * reading constructor alone fixes the Parcel layout. toString reduces the record to its
 * replacementNo.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class ReturnModel() : Serializable {

    var replacementCode = ""
    var referenceNumber = ""
    var replacementDate = ""
    var replacementTime = ""
    var customerName = ""
    var customerCode = ""
    var depotCode = ""
    var depotName = ""
    var ttyCode = ""
    var ttyName = ""
    var replaceReason = ""
    var location: String = ""
    var syncTime = ""
    var replacementNo: Long = 0
    var totalSales: Double? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var status = 0

    /**
     * replacementNo is not a parameter and stays 0 here, so toString gives "0" until it is
     * assigned.
     */
    constructor(
        replacementCodeParameter: String, referenceNumberParameter: String,
        replacementDateParameter: String, replacementTimeParameter: String,
        customerNameParameter: String, customerCodeParameter: String,
        depotCodeParameter: String, depotNameParameter: String,
        ttyCodeParameter: String, ttyNameParameter: String,
        replaceReasonParameter: String, totalSalesParameter: Double?,
        latitudeParameter: Double?, longitudeParameter: Double?,
        locationParameter: String, syncTimeParameter: String, statusParameter: Int
    ) : this() {
        replacementCode = replacementCodeParameter
        referenceNumber = referenceNumberParameter
        replacementDate = replacementDateParameter
        this.replacementTime = replacementTimeParameter
        customerName = customerNameParameter
        customerCode = customerCodeParameter
        ttyCode = ttyCodeParameter
        ttyName = ttyNameParameter
        replaceReason = replaceReasonParameter
        depotCode = depotCodeParameter
        depotName = depotNameParameter
        totalSales = totalSalesParameter
        latitude = latitudeParameter
        longitude = longitudeParameter
        location = locationParameter
        syncTime = syncTimeParameter
        status = statusParameter
    }

    /**
     * Reads replacementNo as a long, then eleven strings, then totalSales, latitude and longitude,
     * each after a flag byte where 0 means null and any other value means a double follows, and
     * location last; syncTime and status are not read and keep "" and 0.
     */
    protected constructor(`in`: Parcel) : this() {
        replacementCode = ""
        referenceNumber = ""
        replacementDate = ""
        replacementTime = ""
        customerName = ""
        customerCode = ""
        depotCode = ""
        depotName = ""
        ttyCode = ""
        ttyName = ""
        replaceReason = ""
        location = ""
        syncTime = ""
        replacementNo = `in`.readLong()
        replacementCode = `in`.readString()!!
        referenceNumber = `in`.readString()!!
        replacementDate = `in`.readString()!!
        replacementTime = `in`.readString()!!
        customerName = `in`.readString()!!
        customerCode = `in`.readString()!!
        depotCode = `in`.readString()!!
        depotName = `in`.readString()!!
        ttyCode = `in`.readString()!!
        ttyName = `in`.readString()!!
        replaceReason = `in`.readString()!!
        // Example: a byte 1 followed by 250.5 gives totalSales 250.5, while a byte 0 gives null
        // and no double is read.
        totalSales = if (`in`.readByte().toInt() == 0) null else `in`.readDouble()
        latitude = if (`in`.readByte().toInt() == 0) null else `in`.readDouble()
        longitude = if (`in`.readByte().toInt() == 0) null else `in`.readDouble()
        location = `in`.readString()!!
    }

    /**
     * Formats replacementNo as a decimal, e.g. 1024 becomes "1024", so wherever this object is
     * shown as text, only that number appears.
     */
    override fun toString(): String {
        return String.format("%d", replacementNo)
    }

    /**
     * Named CREATOR so it becomes the static CREATOR field; each call builds a new instance
     * through the protected Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ReturnModel> {
        override fun createFromParcel(parcel: Parcel): ReturnModel {
            return ReturnModel(parcel)
        }

        override fun newArray(size: Int): Array<ReturnModel?> {
            return arrayOfNulls(size)
        }
    }
}
