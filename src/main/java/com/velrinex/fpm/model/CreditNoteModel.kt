/*
 * Holds one credit note header (customer, depot, reason, sale type, sales total and optional
 * coordinates) as mutable properties that start empty, zero or null. It can be filled through the
 * no-argument constructor and setters, or through the all-fields constructor. It can also be
 * rebuilt from an Android Parcel via the CREATOR companion, which reads values in a fixed order.
 * Being Serializable, an instance can also travel as a Java-serialized object.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CreditNoteModel : Serializable {
    /**
     * Both public constructors leave this at 0, and only the Parcel constructor sets it, so other
     * callers must assign it afterwards.
     */
    var replacementNo: Long = 0
    var replacementCode: String = ""
    var referenceNumber: String = ""
    var replacementDate: String = ""
    var replacementTime: String = ""
    var customerName: String = ""
    var customerCode: String = ""
    var depotCode: String = ""
    var depotName: String = ""
    var ttyCode: String = ""
    var ttyName: String = ""
    var replaceReason: String = ""
    var saleType: String = ""
    /**
     * Nullable so that an absent total or position stays distinct from 0.0; the Parcel constructor
     * tells the two apart with a flag byte.
     */
    var totalSales: Double? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var location: String = ""
    var syncTime: String = ""
    var status = 0

    constructor()

    constructor(
        replacementCode: String, referenceNumber: String, replacementDate: String,
        replacementTime: String, customerName: String, customerCode: String,
        depotCode: String, depotName: String, ttyCode: String, ttyName: String,
        replaceReason: String, saleType: String, totalSales: Double?,
        latitude: Double?, longitude: Double?, location: String,
        syncTime: String, status: Int
    ) {
        this.replacementCode = replacementCode
        this.referenceNumber = referenceNumber
        this.replacementDate = replacementDate
        this.replacementTime = replacementTime
        this.customerName = customerName
        this.customerCode = customerCode
        this.ttyCode = ttyCode
        this.ttyName = ttyName
        this.replaceReason = replaceReason
        this.saleType = saleType
        this.depotCode = depotCode
        this.depotName = depotName
        this.totalSales = totalSales
        this.latitude = latitude
        this.longitude = longitude
        this.location = location
        this.syncTime = syncTime
        this.status = status
    }

    /**
     * Reads fields in exactly this order through location, while syncTime and status keep their
     * defaults. Each readString()!! throws NullPointerException if the parcel holds a null string
     * at that position.
     */
    protected constructor(`in`: Parcel) {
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
        saleType = `in`.readString()!!
        // A flag byte comes before each nullable double: 0 means null and no double follows, and
        // any other value means a double is read next.
        if (`in`.readByte().toInt() == 0) {
            totalSales = null
        } else {
            totalSales = `in`.readDouble()
        }
        if (`in`.readByte().toInt() == 0) {
            latitude = null
        } else {
            latitude = `in`.readDouble()
        }
        if (`in`.readByte().toInt() == 0) {
            longitude = null
        } else {
            longitude = `in`.readDouble()
        }
        location = `in`.readString()!!
    }

    /**
     * Renders only replacementNo as a decimal string, so 1045 gives "1045".
     */
    override fun toString(): String {
        return java.lang.String.format(
            "%d", replacementNo
        )
    }

    companion object CREATOR : Parcelable.Creator<CreditNoteModel> {
        override fun createFromParcel(parcel: Parcel): CreditNoteModel {
            return CreditNoteModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditNoteModel?> {
            return arrayOfNulls(size)
        }
    }
}
