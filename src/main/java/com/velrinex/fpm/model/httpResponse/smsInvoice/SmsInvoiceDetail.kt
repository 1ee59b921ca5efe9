/*
 * Represents one invoice line that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the same nine fields
 * in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.velrinex.fpm.model.httpResponse.smsInvoice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SmsInvoiceDetail : Parcelable {
    @SerializedName("InvoiceSerial")
    @Expose
     var invoiceSerial: String? = null

    @SerializedName("DepoNo")
    @Expose
     var depoNo: String? = null

    @SerializedName("ProductCode")
    @Expose
     var productCode: String? = null

    @SerializedName("Quantity")
    @Expose
     var quantity: String? = null
    /**
     * These four fields carry no JSON annotations, unlike the rest; unitPrice and vat start at
     * zero and the two strings start empty.
     */
    var productName: String = ""
    var packSize: String = ""
    var unitPrice = 0.0
    var vat = 0.0

    @SerializedName("BrandCode")
    @Expose
    var brandCode: String? = null

    constructor()

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch shifts every later value. The
     * !! on productName and packSize holds because both are non-null when written.
     */
    protected constructor(`in`: Parcel) {
        invoiceSerial = `in`.readString()
        depoNo = `in`.readString()
        productCode = `in`.readString()
        quantity = `in`.readString()
        productName = `in`.readString()!!
        unitPrice = `in`.readDouble()
        vat = `in`.readDouble()
        packSize = `in`.readString()!!
        brandCode = `in`.readString()
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invoiceSerial)
        dest.writeString(depoNo)
        dest.writeString(productCode)
        dest.writeString(quantity)
        dest.writeString(productName)
        dest.writeDouble(unitPrice)
        dest.writeDouble(vat)
        dest.writeString(packSize)
        dest.writeString(brandCode)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<SmsInvoiceDetail> {
        override fun createFromParcel(parcel: Parcel): SmsInvoiceDetail {
            return SmsInvoiceDetail(parcel)
        }

        override fun newArray(size: Int): Array<SmsInvoiceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
