/*
 * Gson deserialization target for one entry of the "dpm_list" array. Each property is filled from
 * the JSON key in its SerializedName, and any key missing from the response leaves that property
 * null.
 */
package com.velrinex.fpm.model.httpResponse.dpm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorPersonalMedicine {
    @SerializedName("ProductCode")
    @Expose
    var productCode: String? = null

    @SerializedName("ProductName")
    @Expose
    var productName: String? = null

    @SerializedName("DoctorID")
    @Expose
    var doctorID: String? = null

    @SerializedName("DoctorName")
    @Expose
    var doctorName: String? = null

    @SerializedName("DoctorMobileNo")
    @Expose
    var doctorMobileNo: String? = null

    @SerializedName("CustomerCode")
    @Expose
    var customerCode: String? = null

    @SerializedName("CustomerName")
    @Expose
    var customerName: String? = null

    /**
     * Stored as a String, so callers must parse it before doing arithmetic. Gson still fills it
     * when the JSON holds a number.
     */
    @SerializedName("Quantity")
    @Expose
    var quantity: String? = null

    @SerializedName("RequisitionDate")
    @Expose
    var requisitionDate: String? = null

    @SerializedName("Level1")
    @Expose
    var level1: String? = null

    @SerializedName("Level1Name")
    @Expose
    var level1Name: String? = null

    @SerializedName("Level2Approved")
    @Expose
    var level2Approved: String? = null

    @SerializedName("Level2ApprovedBy")
    @Expose
    var level2ApprovedBy: String? = null

    /**
     * Typed Any, so Gson stores whatever JSON shape arrives: a String, a Double for numbers, a Map
     * for objects, or null. Callers must check the type before use.
     */
    @SerializedName("Level2ApprovedDate")
    @Expose
    var level2ApprovedDate: Any? = null

    @SerializedName("ManagementApproved")
    @Expose
    var managementApproved: String? = null

    @SerializedName("ManagementApprovedBy")
    @Expose
    var managementApprovedBy: String? = null

    /**
     * Untyped like level2ApprovedDate, so check its runtime type before use.
     */
    @SerializedName("ManagementApprovedDate")
    @Expose
    var managementApprovedDate: Any? = null
}
