/*
 * Represents one product line on a credit note, tied to its note through replacementNo, with
 * quantity, bonus quantity, batch, expiry, price, VAT and sync fields. It implements Parcelable:
 * writeToParcel and the Parcel constructor handle the same thirteen fields in the same order, and
 * CREATOR rebuilds instances from a parcel.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

class CreditProduct : Parcelable {
    var id: Int = 0
    var replacementNo: Long = 0
    var productCode: String = ""
    var productName: String = ""
    var quantity: Double = 0.0
    var bonusQuantity: Int = 0
    var batchNumber: String = ""
    var expiryDate: String = ""
    var unitPrice: Double = 0.0
    var vat: Double = 0.0
    var subBusinessCode: String = ""
    var syncTime: String = ""
    var status: Int = 0

    /**
     * Leaves id and replacementNo at 0, so the caller must assign them.
     */
    constructor(
        productCode: String, productName: String, quantity: Double,
        bonusQuantity: Int, batchNumber: String, expiryDate: String, unitPrice: Double,
        vat: Double, subBusinessCode: String, syncTime: String, status: Int
    ) {
        this.productCode = productCode
        this.productName = productName
        this.quantity = quantity
        this.bonusQuantity = bonusQuantity
        this.unitPrice = unitPrice
        this.vat = vat
        this.batchNumber = batchNumber
        this.expiryDate = expiryDate
        this.syncTime = syncTime
        this.status = status
        this.subBusinessCode = subBusinessCode
    }

    constructor()

    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        replacementNo = `in`.readLong()
        productCode = `in`.readString()!!
        productName = `in`.readString()!!
        quantity = `in`.readDouble()
        bonusQuantity = `in`.readInt()
        // batchNumber and expiryDate fall back to empty strings on null, whereas the other strings
        // use !! and throw on null.
        batchNumber = `in`.readString() ?: ""
        expiryDate = `in`.readString() ?: ""
        unitPrice = `in`.readDouble()
        vat = `in`.readDouble()
        subBusinessCode = `in`.readString()!!
        syncTime = `in`.readString()!!
        status = `in`.readInt()
    }

    /**
     * Multiplies quantity by unitPrice, ignoring VAT and bonusQuantity, so 2.5 × 40.0 gives 100.0.
     */
    fun TotalPrice(): Double {
        return quantity * unitPrice
    }

    /**
     * Any reordering here must be mirrored in the Parcel constructor, or values would be read into
     * the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(replacementNo)
        dest.writeString(productCode)
        dest.writeString(productName)
        dest.writeDouble(quantity)
        dest.writeInt(bonusQuantity)
        dest.writeString(batchNumber)
        dest.writeString(expiryDate)
        dest.writeDouble(unitPrice)
        dest.writeDouble(vat)
        dest.writeString(subBusinessCode)
        dest.writeString(syncTime)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditProduct> {
        override fun createFromParcel(parcel: Parcel): CreditProduct {
            return CreditProduct(parcel)
        }

        override fun newArray(size: Int): Array<CreditProduct?> {
            return arrayOfNulls(size)
        }
    }
}
