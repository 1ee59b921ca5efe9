/*
 * Holds one order's header fields as mutable properties and can be Java-serialized. The
 * no-argument constructor leaves every field at its default, and the long constructor fills all
 * fields except orderNo, groupName and checked. A companion Parcelable.Creator builds instances
 * from a Parcel through the protected constructor, which reads fields in a fixed order. toString
 * yields only the order number.
 */
package com.velrinex.fpm.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class OrderModel() :Serializable {
    var orderNo: Long = 0
    var orderCode: String = ""
    var referenceNumber: String = ""
    var orderDate: String = ""
    var orderTime = ""
    var customerName: String = ""
    var customerCode: String = ""
    var orderSendTo: String = ""
    var depotCode: String = ""
    var ttyCode: String = ""
    var deliveryTime: String = ""
    var deliveryLocation: String = ""
    var paymentMode: String = ""
    /**
     * Nullable, unlike the other strings, so the Parcel reader takes it without a non-null
     * assertion.
     */
    var approxDeliveryTime: String? = null
    var transportMode: String = ""
    var patientMobileNo: String = ""
    var remarks: String = ""
    var poNumber: String = ""
    var deliveryDone: String = ""
    var invoiceDone: String = ""
    var syncTime: String = ""
    var groupName: String = ""
    /**
     * Neither constructor sets this, so it starts false.
     */
    var checked: Boolean = false
    /**
     * Nullable; in a Parcel it is preceded by a byte flag that marks whether a value follows.
     */
    var totalSales: Double? = null
    var totalWeight: Double? = null
    var latitude : Double? =null
    var longitude : Double? =null
    var status: Int = 0

    /**
     * Leaves orderNo at 0, so toString gives "0" until orderNo is assigned; groupName and checked
     * keep their defaults.
     */
    constructor(
            orderCode: String,
            referenceNumber: String,
            orderDate: String,
            orderTime: String,
            customerName: String,
            customerCode: String,
            orderSendTo: String,
            depotCode: String,
            ttyCode: String,
            deliveryTime: String,
            deliveryLocation: String,
            paymentMode: String,
            approxDeliveryTime: String?,
            transportMode: String,
            totalSales: Double?,
            totalWeight: Double?,
            patientMobileNo: String,
            latitude: Double?,
            longitude: Double?,
            remarks: String,
            poNumber: String,
            deliveryDone: String,
            invoiceDone: String,
            syncTime: String,
            status: Int
    ) : this() {
        this.orderCode = orderCode
        this.referenceNumber = referenceNumber
        this.orderDate = orderDate
        this.orderTime = orderTime
        this.customerName = customerName
        this.customerCode = customerCode
        this.orderSendTo = orderSendTo
        this.ttyCode = ttyCode
        this.depotCode = depotCode
        this.deliveryTime = deliveryTime
        this.deliveryLocation = deliveryLocation
        this.paymentMode = paymentMode
        this.approxDeliveryTime = approxDeliveryTime
        this.transportMode = transportMode
        this.totalSales = totalSales
        this.totalWeight = totalWeight
        this.patientMobileNo = patientMobileNo
        this.latitude = latitude
        this.longitude = longitude
        this.remarks = remarks
        this.poNumber = poNumber
        this.deliveryDone = deliveryDone
        this.invoiceDone = invoiceDone
        this.syncTime = syncTime
        this.status = status
    }

    override fun toString(): String {
        // Formats orderNo as a plain decimal. For example, 1042 gives "1042". String.format uses
        // the default locale, so its digit characters apply.
        return String.format("%d", orderNo)
    }

    /**
     * Builds instances from a Parcel even though the class implements only Serializable; newArray
     * returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            return OrderModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow the exact order in which the Parcel was written; each !! throws
     * NullPointerException if a string read back is null.
     */
    protected constructor(parcel: Parcel) : this() {
        orderNo = parcel.readLong()
        orderCode = parcel.readString()!!
        referenceNumber = parcel.readString()!!
        orderDate = parcel.readString()!!
        orderTime = parcel.readString()!!
        customerName = parcel.readString()!!
        customerCode = parcel.readString()!!
        orderSendTo = parcel.readString()!!
        depotCode = parcel.readString()!!
        ttyCode = parcel.readString()!!
        deliveryTime = parcel.readString()!!
        deliveryLocation = parcel.readString()!!
        paymentMode = parcel.readString()!!
        approxDeliveryTime = parcel.readString()
        transportMode = parcel.readString()!!
        // A byte flag comes before each nullable double. A flag of 0 means null and no double
        // follows; any other flag means a double follows. For example, flag 1 then 250.5 gives
        // totalSales 250.5.
        totalSales = if (parcel.readByte() == 0.toByte()) {
            null
        } else {
            parcel.readDouble()
        }
        totalWeight = if (parcel.readByte() == 0.toByte()) {
            null
        } else {
            parcel.readDouble()
        }
        patientMobileNo = parcel.readString()!!
        // Latitude and longitude use the same flag scheme, so a null coordinate takes up only its
        // flag.
        latitude = if (parcel.readByte() == 0.toByte()) { null } else { parcel.readDouble() }
        longitude = if (parcel.readByte() == 0.toByte()) { null } else { parcel.readDouble() }
        remarks = parcel.readString()!!
        poNumber = parcel.readString()!!
        deliveryDone = parcel.readString()!!
        // Reading ends here, so syncTime, status, groupName and checked keep their no-argument
        // defaults.
        invoiceDone = parcel.readString()!!
    }
}
