/*
 * Groups the doctor requisition lookup lists (categories, subcategories, vendor points and banks)
 * plus one config object, all read by Gson from the response's data payload.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.velrinex.fpm.model.httpResponse.cashCollection.Bank
import com.google.gson.annotations.SerializedName

/**
 * Lists default to empty and the config to DoctorReqConfig(50), so a payload lacking those keys
 * still yields usable values; only doctorReqConfig is read-only.
 */
data class DoctorRqData(
    @SerializedName("doctor_requisition_category")
    var doctorRequisitionCategory: List<DoctorRequisitionCategory> = listOf(),
    @SerializedName("doctor_requisition_subcategory")
    var doctorRequisitionSubcategory: List<DoctorRequisitionSubcategory> = listOf(),
    @SerializedName("vendor_point")
    var vendorPoint: List<VendorPoint> = listOf(),
    @SerializedName("doctor_req_config")
    val doctorReqConfig: DoctorReqConfig = DoctorReqConfig(50),
    @SerializedName("banks")
    var banks: List<Bank> = listOf()
)
