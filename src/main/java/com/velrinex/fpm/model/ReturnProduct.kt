/*
 * Holds one returned product line and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order, so they have to change
 * together. The field constructor sets everything except id and replacementNo, which stay 0.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

class ReturnProduct : Parcelable {
    var productCode: String = ""
    var productName: String = ""
    var batchNumber: String = ""
    var expiryDate: String = ""
    var syncTime: String = ""
    var id: Int = 0
    var replacementNo: Long = 0
    var quantity: Int = 0
    var unitPrice: Double = 0.0
    var vat: Double = 0.0
    var status: Int = 0

    constructor()
    /**
     * Line total without VAT: quantity 3 at unitPrice 12.5 gives 37.5.
     */
    fun TotalPrice(): Double {
        return this.quantity.toDouble() * this.unitPrice
    }

    constructor(
        productCode: String,
        productName: String,
        quantity: Int,
        batchNumber: String,
        expiryDate: String,
        unitPrice: Double,
        vat: Double,
        syncTime: String,
        status: Int
    ) {
        this.productCode = productCode
        this.productName = productName
        this.quantity = quantity
        this.unitPrice = unitPrice
        this.vat = vat
        this.batchNumber = batchNumber
        this.expiryDate = expiryDate
        this.syncTime = syncTime
        this.status = status
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. productCode, productName and
     * syncTime throw if the parcel holds null, while batchNumber and expiryDate fall back to an
     * empty string.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        replacementNo = `in`.readLong()
        productCode = `in`.readString()!!
        productName = `in`.readString()!!
        quantity = `in`.readInt()
        batchNumber = `in`.readString() ?: ""
        expiryDate = `in`.readString() ?: ""
        unitPrice = `in`.readDouble()
        vat = `in`.readDouble()
        syncTime = `in`.readString()!!
        status = `in`.readInt()
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(replacementNo)
        dest.writeString(productCode)
        dest.writeString(productName)
        dest.writeInt(quantity)
        dest.writeString(batchNumber)
        dest.writeString(expiryDate)
        dest.writeDouble(unitPrice)
        dest.writeDouble(vat)
        dest.writeString(syncTime)
        dest.writeInt(status)
    }

    /**
     * Named CREATOR so Android finds it as the static field when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<ReturnProduct> {
        override fun createFromParcel(parcel: Parcel): ReturnProduct {
            return ReturnProduct(parcel)
        }

        override fun newArray(size: Int): Array<ReturnProduct?> {
            return arrayOfNulls(size)
        }
    }
}
