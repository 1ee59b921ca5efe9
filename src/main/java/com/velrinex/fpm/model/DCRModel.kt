/*
 * Holds one visit record, with its doctor, staff member, coordinates, observations and product
 * list, and lets Android pass it between components as a Parcelable. A record can be built empty,
 * from non-null values, or from nullable values that fall back to empty strings and zeros.
 * writeToParcel and the Parcel constructor form a pair: the constructor reads the fields back in
 * exactly the order writeToParcel writes them. CREATOR is the entry point the platform calls to
 * rebuild an instance.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

class DCRModel : Parcelable {
    /**
     * Only the Parcel constructor sets this value, so an instance built in code keeps 0 until it
     * is assigned; toString prints only this value.
     */
    var dcrNo: Long = 0
    var dcrCode = ""
    var dcrDate = ""
    var dcrTime = ""
    var dcrWith = ""
    var doctorName = ""
    var doctorCode = ""
    var doctorId = ""
    var msoCode = ""
    var msoName = ""
    /**
     * Nullable so that a missing location fix stays distinct from a real coordinate of 0.0; the
     * parcel code encodes this difference with a flag byte.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var syncTime = ""
    var status = 0
    var referenceNumber = ""
    var doctorComment = ""
    var fmeObservation = ""
    var doctorCategory = ""
    var doctorLastMonthCategory = ""
    var investmentType = ""
    var location = ""
    /**
     * Defaults to an empty list, and only the nullable-argument constructor replaces it.
     */
    var dcrProducts = listOf<DCRProduct?>()
    var totalRxSeen = 0
    var aciRxSeen = 0

    constructor()

    /**
     * Stores every non-null argument as given, with dc filling doctorComment and fo filling
     * fmeObservation. dcrNo, referenceNumber and dcrProducts keep their defaults.
     */
    constructor(
        dcrCode: String,
        dcrDate: String,
        dcrTime: String,
        dcrWith: String,
        doctorName: String,
        doctorCode: String,
        doctorId: String,
        msoName: String,
        msoCode: String,
        latitude: Double?,
        longitude: Double?,
        syncTime: String,
        status: Int,
        dc: String,
        fo: String,
        doctorCategory: String,
        doctorLastMonthCategory: String,
        totalRxSeen: Int,
        aciRxSeen: Int,
        investmentType: String,
        location: String
    ) {
        this.dcrCode = dcrCode
        this.dcrDate = dcrDate
        this.dcrTime = dcrTime
        this.dcrWith = dcrWith
        this.doctorName = doctorName
        this.doctorCode = doctorCode
        this.doctorId = doctorId
        this.msoName = msoName
        this.msoCode = msoCode
        this.latitude = latitude
        this.longitude = longitude
        this.syncTime = syncTime
        this.status = status
        doctorComment = dc
        fmeObservation = fo
        this.doctorCategory = doctorCategory
        this.doctorLastMonthCategory = doctorLastMonthCategory
        this.totalRxSeen = totalRxSeen
        this.aciRxSeen = aciRxSeen
        this.investmentType = investmentType
        this.location = location
    }

    /**
     * Replaces each null string with an empty string and each null count with 0, so a null
     * totalRxSeen becomes 0. syncTime and status are not parameters here, so they stay at an empty
     * string and 0.
     */
    constructor(
        dcrCode: String?,
        dcrDate: String?,
        dcrTime: String?,
        dcrWith: String?,
        doctorName: String?,
        doctorCode: String?,
        doctorId: String?,
        msoName: String?,
        msoCode: String?,
        latitude: Double?,
        longitude: Double?,
        dc: String?,
        fo: String?,
        doctorCategory: String?,
        doctorLastMonthCategory: String?,
        totalRxSeen: Int?,
        aciRxSeen: Int?,
        investmentType: String?,
        location: String?,
        dcrProducts: List<DCRProduct?>
    ) {
        this.dcrCode = dcrCode ?: ""
        this.dcrDate = dcrDate ?: ""
        this.dcrTime = dcrTime ?: ""
        this.dcrWith = dcrWith ?: ""
        this.doctorName = doctorName ?: ""
        this.doctorCode = doctorCode ?: ""
        this.doctorId = doctorId ?: ""
        this.msoName = msoName ?: ""
        this.msoCode = msoCode ?: ""
        this.latitude = latitude
        this.longitude = longitude
        doctorComment = dc ?: ""
        fmeObservation = fo ?: ""
        this.doctorCategory = doctorCategory ?: ""
        this.doctorLastMonthCategory = doctorLastMonthCategory ?: ""
        this.totalRxSeen = totalRxSeen ?: 0
        this.aciRxSeen = aciRxSeen ?: 0
        this.investmentType = investmentType ?: ""
        this.location = location ?: ""
        this.dcrProducts = dcrProducts
    }

    override fun toString(): String {
        // Identifies the record only by its number, so a record with dcrNo 42 prints as 42
        // wherever it is turned into text.
        return String.format("%d", dcrNo)
    }

    /**
     * Must read each value with the same type and in the same order as writeToParcel writes it,
     * because one read out of step shifts every later read. The !! on each string holds because
     * writeToParcel only writes string fields that are declared non-null.
     */
    protected constructor(`in`: Parcel) {
        dcrNo = `in`.readLong()
        dcrCode = `in`.readString()!!
        dcrDate = `in`.readString()!!
        dcrTime = `in`.readString()!!
        dcrWith = `in`.readString()!!
        doctorName = `in`.readString()!!
        doctorCode = `in`.readString()!!
        doctorId = `in`.readString()!!
        msoCode = `in`.readString()!!
        msoName = `in`.readString()!!
        // Each coordinate is preceded by a presence flag byte
        latitude = if (`in`.readByte() == 0.toByte()) null else `in`.readDouble()
        longitude = if (`in`.readByte() == 0.toByte()) null else `in`.readDouble()
        syncTime = `in`.readString()!!
        status = `in`.readInt()
        referenceNumber = `in`.readString()!!
        doctorComment = `in`.readString()!!
        fmeObservation = `in`.readString()!!
        doctorCategory = `in`.readString()!!
        doctorLastMonthCategory = `in`.readString()!!
        totalRxSeen = `in`.readInt()
        aciRxSeen = `in`.readInt()
        investmentType = `in`.readString()!!
        location = `in`.readString()!!
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor mirrors, so adding a field
     * means adding it at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dcrNo)
        dest.writeString(dcrCode)
        dest.writeString(dcrDate)
        dest.writeString(dcrTime)
        dest.writeString(dcrWith)
        dest.writeString(doctorName)
        dest.writeString(doctorCode)
        dest.writeString(doctorId)
        dest.writeString(msoCode)
        dest.writeString(msoName)
        // Writes flag 0 and no double for a missing coordinate, or flag 1 followed by the value.
        // On reading, flag 0 gives back null, and flag 1 followed by 23.8 gives back 23.8.
        if (latitude == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeDouble(latitude!!)
        }
        if (longitude == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeDouble(longitude!!)
        }
        dest.writeString(syncTime)
        dest.writeInt(status)
        dest.writeString(referenceNumber)
        dest.writeString(doctorComment)
        dest.writeString(fmeObservation)
        dest.writeString(doctorCategory)
        dest.writeString(doctorLastMonthCategory)
        dest.writeInt(totalRxSeen)
        dest.writeInt(aciRxSeen)
        dest.writeString(investmentType)
        dest.writeString(location)
    }

    override fun describeContents(): Int {
        // Returns 0 because this class writes no file descriptors into the parcel.
        return 0
    }

    /**
     * Named CREATOR so the platform finds it when rebuilding the object from a parcel.
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DCRModel> {
        override fun createFromParcel(parcel: Parcel): DCRModel {
            return DCRModel(parcel)
        }

        override fun newArray(size: Int): Array<DCRModel?> {
            return arrayOfNulls(size)
        }
    }
}
