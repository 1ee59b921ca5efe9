/*
 * Holds one product line of an order, with its price, VAT, quantity and stock details, and turns
 * them into totals and display strings. totalPrice multiplies the VAT-inclusive unit price by the
 * carton size and the quantity, and both detail strings are built on that result. Instances come
 * either from the field-by-field constructor or from a Parcel through CREATOR, which reads fields
 * in the same order and types that writeToParcel writes them. secondaryStock and productPos are
 * not parcelled, so a rebuilt copy has them at their defaults.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable

import com.velrinex.fpm.ui.main.orderCollection.model.SecondaryStock
import java.math.BigDecimal

class OrderProduct() : Parcelable {

    var productCode = ""
    var productName = ""
    var groupCode = ""
    var syncTime = ""
    var packsize = ""
    var remarks= ""
    var subBusinessName = ""
    var stock = ""
    var secondaryStock: List<SecondaryStock>? = emptyList()
    var brandCode = ""
    var id: Int = 0
    var orderNo: Long = 0
    var quantity: Int = 0
    var unitPrice: Double = 0.0
    var vat: Double = 0.0
    var status: Int = 0

    /**
     * Parsed as an integer multiplier in totalPrice; null or empty counts as 1.
     */
    var cartonSize: String? = null
    var packSizeWT: Double = 0.0

    var productPos: Int = 0

    /** unitPrice + vat built from their decimal strings, so sums and products of it carry no binary noise. */
    val unitPriceWithVat: BigDecimal
        get() = BigDecimal(unitPrice.toString()) + BigDecimal(vat.toString())

    /**
     * String.format without a Locale uses the default locale, so the decimal separator follows
     * device settings; the quantity also gets two decimals, e.g. 3 becomes "3.00".
     */
    val orderDetails: String
        get() { // drug name, quantity, unit price, total
            val productNameOrderDetails = productName
            val quantityOrderDetails = String.format("%.2f", quantity.toDouble())
            val unitPriceOrderDetails = String.format("%.2f", unitPrice)
            val totalPriceOrderDetails = String.format("%.2f", totalPrice())

            return "$productNameOrderDetails; O. Qty : $quantityOrderDetails; U. Price : $unitPriceOrderDetails; Total : $totalPriceOrderDetails"
        }

    /**
     * Same values as orderDetails, but the name stands alone and the figures follow on a second,
     * indented line.
     */
    val orderDetailsWithProduct: String
        get() { // drug name, quantity, unit price, total
            val productNameOrderDetails = productName
            val quantityOrderDetails = String.format("%.2f", quantity.toDouble())
            val unitPriceOrderDetails = String.format("%.2f", unitPrice)
            val totalPriceOrderDetails = String.format("%.2f", totalPrice())

            return "$productNameOrderDetails\n  O. Qty : $quantityOrderDetails; U. Price : $unitPriceOrderDetails; Total : $totalPriceOrderDetails"
        }

    /**
     * id, orderNo, cartonSize, remarks and secondaryStock keep their defaults here, so totalPrice
     * uses a multiplier of 1 until cartonSize is set.
     */
    constructor(
        productCodeParameter: String, productNameParameter: String,
        quantityParameter: Int, unitPriceParameter: Double, vatParameter: Double,
        groupCodeParameter: String, syncTimeParameter: String, statusParameter: Int,
        packSizeParameter: String, productPos: Int, packSizeWT: Double,subBusinessNameParameter: String,stockParameter: String, brandCodeParameter :String):this() {
        productCode = productCodeParameter
        productName = productNameParameter
        quantity = quantityParameter
        unitPrice = unitPriceParameter
        vat = vatParameter
        groupCode = groupCodeParameter
        syncTime = syncTimeParameter
        status = statusParameter
        packsize = packSizeParameter
        this.productPos = productPos
        this.packSizeWT = packSizeWT
        subBusinessName = subBusinessNameParameter
        stock = stockParameter
        brandCode = brandCodeParameter
    }

    /**
     * Must read in exactly the order and types writeToParcel writes, since one swapped pair shifts
     * every later field; the first string fields are unwrapped with !!, while the later ones fall
     * back to empty text.
     */
    protected constructor(`in`: Parcel) : this(){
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
        cartonSize = `in`.readString()
        remarks = `in`.readString() ?: ""
        packSizeWT = `in`.readDouble()
        subBusinessName = `in`.readString() ?: ""
        stock = `in`.readString() ?: ""
        brandCode = `in`.readString() ?: ""
    }

    /**
     * Example: unitPrice 10.0, vat 1.5, cartonSize "12" and quantity 2 give 11.5 x 12 x 2 = 276.0;
     * a cartonSize that is not a whole number makes toInt throw NumberFormatException.
     */
    fun totalPrice(): Double {
        var caronPrice = 1.0

        if (cartonSize != null && cartonSize!!.isNotEmpty()) {
            caronPrice = cartonSize!!.toInt().toDouble()
        }

        return (unitPrice + vat) * caronPrice * quantity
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
        dest.writeString(cartonSize)
        dest.writeString(remarks)
        dest.writeDouble(packSizeWT)
        dest.writeString(subBusinessName)
        dest.writeString(stock)
        dest.writeString(brandCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static CREATOR field that Android's Parcel looks
     * up when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<OrderProduct> {
        override fun createFromParcel(parcel: Parcel): OrderProduct {
            return OrderProduct(parcel)
        }

        override fun newArray(size: Int): Array<OrderProduct?> {
            return arrayOfNulls(size)
        }
    }
}
