/*
 * Holds one sales order header: reference, dates, names and codes, order total and location.
 * Instances are Serializable. The Parcel constructor and CREATOR can also rebuild one from a
 * parcel laid out as orderNo, then eight strings, then three optional doubles.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class SalesModel : Serializable{
    var referenceNumber: String = ""
    var orderDate: String = ""
    var entryDate: String = ""
    var srName: String = ""
    var srCode: String = ""
    var distributorCode: String = ""
    var ttyCode: String = ""
    var routeName: String = ""
    var orderNo: Long = 0
    /**
     * Null when no total is known. In the parcel layout each of these three optional values is
     * marked with a presence byte.
     */
    var totalSales: Double? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var syncTime: String = ""
    var status: Int = 0

    /**
     * Each optional double comes after a byte: 0 means null and no double follows, and any other
     * value means the next double is read. syncTime and status are not read here, so they keep
     * their defaults.
     */
    protected constructor(`in`: Parcel) {
        orderNo = `in`.readLong()
        referenceNumber = `in`.readString()!!
        orderDate = `in`.readString()!!
        entryDate = `in`.readString()!!
        srName = `in`.readString()!!
        srCode = `in`.readString()!!
        distributorCode = `in`.readString()!!
        ttyCode = `in`.readString()!!
        routeName = `in`.readString()!!
        totalSales = if (`in`.readByte().toInt() == 0) null else `in`.readDouble()
        latitude = if (`in`.readByte().toInt() == 0) null else `in`.readDouble()
        longitude = if (`in`.readByte().toInt() == 0) null else `in`.readDouble()
    }

    constructor(
        referenceNumber: String,
        orderDate: String,
        entryDate: String,
        srName: String,
        srCode: String,
        distributorCode: String,
        ttyCode: String,
        routeName: String,
        totalSales: Double?,
        latitude: Double?,
        longitude: Double?,
        syncTime: String,
        status: Int
    ) {
        this.referenceNumber = referenceNumber
        this.orderDate = orderDate
        this.entryDate = entryDate
        this.srName = srName
        this.srCode = srCode
        this.ttyCode = ttyCode
        this.routeName = routeName
        this.distributorCode = distributorCode
        this.totalSales = totalSales
        this.latitude = latitude
        this.longitude = longitude
        this.syncTime = syncTime
        this.status = status
    }

    constructor()

    /**
     * Shows only the order number, so 1024 becomes "1024".
     */
    override fun toString(): String {
        return String.format("%d", orderNo)
    }


    companion object CREATOR : Parcelable.Creator<SalesModel> {
        override fun createFromParcel(parcel: Parcel): SalesModel {
            return SalesModel(parcel)
        }

        override fun newArray(size: Int): Array<SalesModel?> {
            return arrayOfNulls(size)
        }
    }
}
