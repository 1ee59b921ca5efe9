/*
 * Holds one product line of an invoice (code, name, prices, quantity and group) and parcels it
 * field by field. The two public constructors differ in whether quantity or productGroupCode is
 * supplied, and the other is left at 0 or empty. writeToParcel and the Parcel constructor share
 * one fixed order with no null flags, so every string is expected to be non-null.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

class InvoiceProducts : Parcelable {
    var id: Int = 0
    var invoiceId: Long = 0

    var productCode: String = ""
    var productName: String = ""
    var unitPrice = 0.0
    /**
     * A Long, unlike the Double unitPrice; both public constructors leave it at 0.
     */
    var productPrice: Long = 0
    var quantity:Int = 0
    var productGroupCode : String = ""


    constructor()
    constructor(productCode: String, productName: String, unitPrice: Double, quantity: Int) {
        this.productCode = productCode
        this.productName = productName
        this.unitPrice = unitPrice
        this.quantity = quantity
        this.productPrice = 0

    }

    /**
     * Starts the line at zero quantity while keeping the product's group code.
     */
    constructor(productCode: String, productName: String, unitPrice: Double, productGroupCode: String) {
        this.productCode = productCode
        this.productName = productName
        this.unitPrice = unitPrice
        this.quantity = 0
        this.productPrice = 0
        this.productGroupCode = productGroupCode

    }

     /**
      * Order must mirror writeToParcel: id, invoiceId, code, name, unitPrice, productPrice,
      * quantity, group code.
      */
     protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        invoiceId = `in`.readLong()
        productCode = `in`.readString()!!
        productName = `in`.readString()!!
        unitPrice = `in`.readDouble()
        productPrice = `in`.readLong()
        quantity = `in`.readInt()
        productGroupCode = `in`.readString()!!
    }

    override fun toString(): String {
        return "$productCode : $productName"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(invoiceId)
        parcel.writeString(productCode)
        parcel.writeString(productName)
        parcel.writeDouble(unitPrice)
        parcel.writeLong(productPrice)
        parcel.writeInt(quantity)
        parcel.writeString(productGroupCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceProducts> {
        override fun createFromParcel(parcel: Parcel): InvoiceProducts {
            return InvoiceProducts(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceProducts?> {
            return arrayOfNulls(size)
        }
    }
}
