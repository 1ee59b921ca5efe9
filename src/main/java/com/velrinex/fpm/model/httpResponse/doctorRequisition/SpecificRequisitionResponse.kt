/*
 * Models the JSON body of one requisition lookup so that Gson can turn it into typed objects. The
 * top level carries a success code and a message beside a Data payload. Data groups one
 * RequisitionInfo header with three lists of rows: categories, doctors and product business
 * figures. Each row type repeats DoctorRequisitionID, so a caller can tie the rows back to the
 * header. Every figure, date, count and amount arrives as a String, so callers must parse it
 * before doing arithmetic or sorting.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

/**
 * Each property is filled from the JSON key named in its SerializedName annotation, not from the
 * Kotlin name. Renaming a property leaves parsing unchanged, but editing an annotation string
 * changes which key is read.
 */
data class SpecificRequisitionResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Int
) {
    /**
     * imageBaseUrl is the only field here with a default. The default applies when Kotlin code
     * calls the constructor, but a missing key is not replaced by it when Gson fills the object.
     */
    data class Data(
        @SerializedName("requisition_category_subcategory")
        val requisitionCategorySubcategory: List<RequisitionCategorySubcategory>,
        @SerializedName("requisition_doctor")
        val requisitionDoctor: List<RequisitionDoctor>,
        @SerializedName("requisition_info")
        val requisitionInfo: RequisitionInfo,
        @SerializedName("image_base_url")
        val imageBaseUrl: String = "",

        @SerializedName("requisition_present_expected_business")
        val requisitionPresentExpectedBusiness: List<RequisitionPresentExpectedBusines>
    ) {
        /**
         * One category and subcategory pair chosen for the requisition. The JSON key Image is read
         * into the property attachment, and if that key is missing, Gson does not fill in the
         * empty default.
         */
        data class RequisitionCategorySubcategory(
            @SerializedName("CategoryID")
            val categoryID: String,
            @SerializedName("DoctorRequisitionID")
            val doctorRequisitionID: String,
            @SerializedName("SubCategoryID")
            val subCategoryID: String,
            @SerializedName("SubCategoryName")
            val subCategoryName: String,
            @SerializedName("Image")
            val attachment: String = ""
        )

        /**
         * One doctor attached to the requisition. NoOfPatient is kept as text, so a count such as
         * "12" must be parsed before it is summed.
         */
        data class RequisitionDoctor(
            @SerializedName("DoctorID")
            val doctorID: String,
            @SerializedName("DoctorName")
            val doctorName: String,
            @SerializedName("DoctorRequisitionID")
            val doctorRequisitionID: String,
            @SerializedName("MSPID")
            val mSPID: String,
            @SerializedName("NoOfPatient")
            val noOfPatient: String,
            @SerializedName("Profile")
            val profile: String,
            @SerializedName("Speciality")
            val speciality: String
        )

        /**
         * Header of the requisition with its contact, payment and delivery details. BankAccountNo
         * is read into accountNumber. RequisitionAmountTotal stays a String, so a value such as
         * "1500.00" must be parsed to a number before it is compared or added.
         */
        data class RequisitionInfo(
            @SerializedName("ContactEmail")
            val contactEmail: String,
            @SerializedName("ContactPhone")
            val contactPhone: String,
            @SerializedName("DeliveryExpectationDate")
            val deliveryExpectationDate: String,
            @SerializedName("DoctorRequisitionID")
            val doctorRequisitionID: String,
            @SerializedName("HeadOfCheck")
            val headOfCheck: String,
            @SerializedName("InstitutionName")
            val institutionName: String,
            @SerializedName("ItemDetails")
            val itemDetails: String,
            @SerializedName("ItemQty")
            val itemQty: String,
            @SerializedName("Level1")
            val level1: String,
            @SerializedName("ModeOfCheck")
            val modeOfCheck: String,
            @SerializedName("Remarks")
            val remarks: String,
            @SerializedName("RequisitionAmountTotal")
            val requisitionAmountTotal: String,
            @SerializedName("RequisitionDate")
            val requisitionDate: String,
            @SerializedName("RequisitionPeriod")
            val requisitionPeriod: String,
            @SerializedName("RequisitionTime")
            val requisitionTime: String,
            @SerializedName("StaffID")
            val staffID: String,
            @SerializedName("VendorPoint")
            val vendorPoint: String,

            @SerializedName("BankName")
            val bankName: String,
            @SerializedName("BankAccountNo")
            val accountNumber: String
        )

        /**
         * One product row pairing present figures with expected figures. The percent, quantity and
         * sales values are all Strings, so comparing PresentRx "40" with ExpectedRx "60" needs
         * both parsed first. Compared as text, "100" would sort before "60".
         */
        data class RequisitionPresentExpectedBusines(
            @SerializedName("DoctorRequisitionID")
            val doctorRequisitionID: String,
            @SerializedName("ExpectedAchievementPercentPerMonth")
            val expectedAchievementPercentPerMonth: String,
            @SerializedName("ExpectedRx")
            val expectedRx: String,
            @SerializedName("ExpectedSales")
            val expectedSales: String,
            @SerializedName("ExpectedSalesQtyPerMonth")
            val expectedSalesQtyPerMonth: String,
            @SerializedName("PresentAchievementPercentPerMonth")
            val presentAchievementPercentPerMonth: String,
            @SerializedName("PresentRx")
            val presentRx: String,
            @SerializedName("PresentSales")
            val presentSales: String,
            @SerializedName("PresentSalesQtyPerMonth")
            val presentSalesQtyPerMonth: String,
            @SerializedName("ProductCode")
            val productCode: String,
            @SerializedName("ProductName")
            val productName: String
        )
    }
}
