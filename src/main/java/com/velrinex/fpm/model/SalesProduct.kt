/*
 * Holds one product line of a sales order and formats it for display. It is Parcelable, and
 * writeToParcel and the Parcel constructor share one field order. productPos and stock are left
 * out of that order, so after a round trip they come back as 0 and an empty string.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

class SalesProduct : Parcelable {
    var productCode: String = ""
    var productName: String = ""
    var groupCode: String = ""
    var syncTime: String = ""
    var packsize: String = ""
    var stock: String = ""
    var orderNo: Long = 0
    var quantity: Int = 0
    var unitPrice: Double = 0.0
    var id: Int = 0
    var vat: Double = 0.0
    var status: Int = 0
    var productPos: Int = 0

    constructor()

    /**
     * Line total without VAT, quantity times unitPrice.
     */
    fun TotalPrice(): Double {
        return this.quantity.toDouble() * this.unitPrice
    }
    /**
     * Builds a one-line summary. For quantity 4 and unitPrice 12.5 it gives "Name; O. Qty : 4.00;
     * U. Price : 12.50; Total : 50.00". String.format uses the default locale, so the decimal
     * separator can differ.
     */
    fun getOrderDetails(): String {
        return this.productName + "; O. Qty : " + String.format("%.2f", this.quantity.toDouble()) + "; U. Price : " + String.format(
            "%.2f", this.unitPrice) + "; Total : " + String.format("%.2f", TotalPrice())
    }

    /**
     * Shows the same figures as getOrderDetails, but the product name sits on its own line and the
     * numbers follow on an indented second line.
     */
    fun getOrderDetailsWithProduct(): String {
        return this.productName + "\n" + "  O. Qty : " + String.format("%.2f", this.quantity.toDouble()) + "; U. Price : " + String.format(
            "%.2f", this.unitPrice) + "; Total : " + String.format("%.2f", TotalPrice())
    }

    constructor(
        productCode: String,
        productName: String,
        quantity: Int,
        unitPrice: Double,
        vat: Double,
        groupCode: String,
        syncTime: String,
        status: Int,
        packSize: String,
        productPos: Int
    ) {
        this.productCode = productCode
        this.productName = productName
        this.quantity = quantity
        this.unitPrice = unitPrice
        this.vat = vat
        this.groupCode = groupCode
        this.syncTime = syncTime
        this.status = status
        this.packsize = packSize
        this.productPos = productPos
    }

    /**
     * Used when only the order, product and price are known. vat, groupCode, packsize and the
     * other fields keep their defaults.
     */
    constructor(orderNo: Long, ProductCode: String, ProductName: String, quantity: Int, unitPrice: Double) {
        this.orderNo = orderNo
        this.productCode = ProductCode
        this.productName = ProductName
        this.quantity = quantity
        this.unitPrice = unitPrice
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Each string read with !! throws if the
     * parcel stored null.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        orderNo = `in`.readLong()
        productCode = `in`.readString()!!
        productName = `in`.readString()!!
        quantity = `in`.readInt()
        unitPrice = `in`.readDouble()
        vat = `in`.readDouble()
        groupCode = `in`.readString()!!
        syncTime = `in`.readString()!!
        status = `in`.readInt()
        packsize = `in`.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(orderNo)
        dest.writeString(productCode)
        dest.writeString(productName)
        dest.writeInt(quantity)
        dest.writeDouble(unitPrice)
        dest.writeDouble(vat)
        dest.writeString(groupCode)
        dest.writeString(syncTime)
        dest.writeInt(status)
        dest.writeString(packsize)
    }
    companion object CREATOR : Parcelable.Creator<SalesProduct> {
        override fun createFromParcel(parcel: Parcel): SalesProduct {
            return SalesProduct(parcel)
        }

        override fun newArray(size: Int): Array<SalesProduct?> {
            return arrayOfNulls(size)
        }
    }
}
