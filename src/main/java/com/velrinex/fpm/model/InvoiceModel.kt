/*
 * Holds one invoice's customer, contact, location, referral, date and sales fields, and lets
 * Android pass it between components as a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order, with a 0/1 flag byte ahead of each nullable Double. CREATOR sends
 * unparceling to that constructor. An instance made with the no-argument constructor leaves the
 * lateinit strings unset, so they must be assigned before parceling.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

class InvoiceModel : Parcelable {
    /**
     * Neither public constructor sets this, so it stays 0 until assigned, yet it is always
     * parceled first.
     */
    var invoiceId : Long = 0
     var invoiceNo: String = ""
    var customerCode: String = ""
    var customerName : String = ""
    lateinit var age : String
    lateinit var address : String
    lateinit var mobileNo : String
    /**
     * Nullable coordinates: in the parcel, null is stored as a lone 0 flag byte with no double
     * after it.
     */
    var lat : Double?=null
    var lng : Double?=null
    lateinit var purpose : String
    lateinit var referenceName : String
    lateinit var refPhone : String
    lateinit var invoiceDate: String
    lateinit var invoiceTime:String
    var totalSales : Double?=null
    lateinit var syncTime : String
    var status : Int = 0

    constructor()

    constructor(
        invoiceNo: String,
        customerCode: String,
        customerName: String,
        age: String,
        address: String,
        mobileNo: String,
        lat: Double?,
        lng: Double?,
        purpose: String,
        referenceName: String,
        refPhone: String,
        invoiceDate: String,
        invoiceTime: String,
        totalSales: Double?,
        syncTime: String,
        status: Int
    ) {
        this.invoiceNo = invoiceNo
        this.customerCode = customerCode
        this.customerName = customerName
        this.age = age
        this.address = address
        this.mobileNo = mobileNo
        this.lat = lat
        this.lng = lng
        this.purpose = purpose
        this.referenceName = referenceName
        this.refPhone = refPhone
        this.invoiceDate = invoiceDate
        this.invoiceTime = invoiceTime
        this.totalSales = totalSales
        this.syncTime = syncTime
        this.status = status
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one needs the
     * same change in the other. The !! on each string expects the writer to have stored a non-null
     * value.
     */
    protected constructor(`in`: Parcel) {
        invoiceId = `in`.readLong()
        invoiceNo = `in`.readString()!!
        customerCode = `in`.readString()!!
        customerName = `in`.readString()!!
        age = `in`.readString()!!
        address = `in`.readString()!!
        mobileNo = `in`.readString()!!
        // Example: lat = 12.5 was written as byte 1 then 12.5, so this branch reads the double.
        // lat = null was written as byte 0 alone, so nothing more is read.
        if (`in`.readByte().toInt() == 0) {
            lat = null
        } else {
            lat = `in`.readDouble()
        }
        if (`in`.readByte().toInt() == 0) {
            lng = null
        } else {
            lng = `in`.readDouble()
        }
        purpose = `in`.readString()!!
        referenceName = `in`.readString()!!
        refPhone = `in`.readString()!!
        invoiceDate = `in`.readString()!!
        invoiceTime = `in`.readString()!!
        if (`in`.readByte().toInt() == 0) {
            totalSales = null
        } else {
            totalSales = `in`.readDouble()
        }
        syncTime = `in`.readString()!!
        status = `in`.readInt()
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceModel {
            return InvoiceModel(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Shows only the customer code and name, e.g. code X1 and name Sample give "X1 : Sample".
     */
    override fun toString(): String {
        return "$customerCode : $customerName"
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(invoiceId)
        dest.writeString(invoiceNo)
        dest.writeString(customerCode)
        dest.writeString(customerName)
        dest.writeString(age)
        dest.writeString(address)
        dest.writeString(mobileNo)
        // Flag byte 1 comes before the value and 0 stands alone, matching what the Parcel
        // constructor expects.
        if (lat == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeDouble(lat!!)
        }
        if (lng == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeDouble(lng!!)
        }
        dest.writeString(purpose)
        dest.writeString(referenceName)
        dest.writeString(refPhone)
        dest.writeString(invoiceDate)
        dest.writeString(invoiceTime)
        if (totalSales == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeDouble(totalSales!!)
        }
        dest.writeString(syncTime)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }
}
