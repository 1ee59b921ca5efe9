/*
 * Holds one requisition record as Gson maps it from JSON, with each property filled from the key
 * named in its SerializedName annotation. Every property is a mutable String, so dates, times,
 * quantities, amounts and the flag-like fields all stay as text, and callers must parse or compare
 * them themselves.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson uses. A key missing from the JSON therefore leaves its property as an empty string
 * rather than null. Only doctors and subCategoryName are declared nullable, so code reading those
 * two needs a null check. As a data class, equals, hashCode and copy cover all its properties.
 */
data class DoctorRequisition(
    @SerializedName("web_page_id")
    var webPageId: String = "",

    @SerializedName("DoctorRequisitionID")
    var doctorRequisitionID: String = "",

    @SerializedName("RequisitionDate")
    var requisitionDate: String = "",

    @SerializedName("RequisitionTime")
    var requisitionTime: String = "",

    @SerializedName("RequisitionPeriod")
    var requisitionPeriod: String = "",

    @SerializedName("Level1")
    var level1: String = "",

    @SerializedName("StaffID")
    var staffID: String = "",

    @SerializedName("Doctors")
    var doctors: String? = "",

    @SerializedName("SubCategoryName")
    var subCategoryName: String? = "",

    @SerializedName("ItemDetails")
    var itemDetails: String = "",

    @SerializedName("ItemQty")
    var itemQty: String = "",

    @SerializedName("DeliveryExpectationDate")
    var deliveryExpectationDate: String = "",

    @SerializedName("VendorPoint")
    var vendorPoint: String = "",

    @SerializedName("PresentDesk")
    var presentDesk: String = "",

    @SerializedName("PresentLevel")
    var presentLevel: String = "",

    @SerializedName("RequisitionAmountDonation")
    var requisitionAmountDonation: String = "",

    @SerializedName("RequisitionAmountBP")
    var requisitionAmountBP: String = "",

    @SerializedName("RequisitionAmountTotal")
    var requisitionAmountTotal: String = "",

    @SerializedName("ModeOfCheck")
    var modeOfCheck: String = "",

    @SerializedName("HeadOfCheck")
    var headOfCheck: String = "",

    @SerializedName("Remarks")
    var remarks: String = "",

    @SerializedName("ContactPhone")
    var contactPhone: String = "",

    @SerializedName("ContactEmail")
    var contactEmail: String = "",

    @SerializedName("IsRejected")
    var isRejected: String = "",

    @SerializedName("IsFinalApproval")
    var isFinalApproval: String = "",

    @SerializedName("IsFinalApprovalPicture")
    var isFinalApprovalPicture: String = "",

    @SerializedName("IsPaymentDone")
    var isPaymentDone: String = "",

    @SerializedName("IsPaymentDonePicture")
    var isPaymentDonePicture: String = "",

    @SerializedName("IsDelivered")
    var isDelivered: String = "",

    @SerializedName("IsDeliveredPicture")
    var isDeliveredPicture: String = ""
)
