/*
 * Holds the Gson-deserialized response of an RCPA list request: a success flag and message around
 * a Data block of brand rows, brand detail rows, customer detail rows and one master record. The
 * row types share RCPAID, RCPABrandID and RCPABrandDetailsID fields, and a caller can relate rows
 * through these.
 */
package com.velrinex.fpm.model.httpResponse.rcpa

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin gives the class a no-argument constructor
 * that Gson calls, and any key missing from the JSON keeps its default. An explicit JSON null can
 * still reach the non-null fields, because Gson writes fields through reflection.
 */
data class RcpaListResponse(
    @SerializedName("data")
    var `data`: Data? = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Int = 0
) {

    /**
     * The lists default to empty, so a reply without one of these keys can be iterated without a
     * null check.
     */
    data class Data(
        @SerializedName("rcpa_brand")
        var rcpaBrand: List<RcpaBrand> = listOf(),
        @SerializedName("rcpa_brand_customer_details")
        var rcpaBrandCustomerDetails: List<RcpaBrandCustomerDetail> = listOf(),
        @SerializedName("rcpa_brand_details")
        var rcpaBrandDetails: List<RcpaBrandDetail> = listOf(),
        @SerializedName("rcpa_master")
        var rcpaMaster: RcpaMaster = RcpaMaster()
    ) {

        data class RcpaBrand(
            @SerializedName("BrandCode")
            var brandCode: String = "",
            @SerializedName("BrandSL")
            var brandSL: String = "",
            @SerializedName("RCPABrandID")
            var rCPABrandID: String = "",
            @SerializedName("RCPAID")
            var rCPAID: String = ""
        )

        data class RcpaBrandCustomerDetail(
            @SerializedName("CustomerCode")
            var customerCode: String = "",
            @SerializedName("CustomerName")
            var customerName: String = "",
            @SerializedName("CustomerSL")
            var customerSL: String = "",
            @SerializedName("RCPABrandCustomerDetailsID")
            var rCPABrandCustomerDetailsID: String = "",
            @SerializedName("RCPABrandDetailsID")
            var rCPABrandDetailsID: String = "",
            @SerializedName("RCPAID")
            var rCPAID: String = "",
            @SerializedName("RxPerWeek")
            var rxPerWeek: String = ""
        )

        /**
         * RcpaBrandDetail is the only row type that carries both RCPABrandID and
         * RCPABrandDetailsID.
         */
        data class RcpaBrandDetail(
            @SerializedName("ChamberRxPerWeek")
            var chamberRxPerWeek: String = "",
            @SerializedName("CompititorBrandID")
            var compititorBrandID: String = "",
            @SerializedName("OtherData")
            var otherData: String = "",
            @SerializedName("RCPABrandDetailsID")
            var rCPABrandDetailsID: String = "",

            @SerializedName("RCPABrandName")
            var rCPABrandName: String = "",

            @SerializedName("RCPABrandCode")
            var rCPABrandCode: String = "",



            @SerializedName("RCPABrandID")
            var rCPABrandID: String = "",
            @SerializedName("RCPAID")
            var rCPAID: String = "",
            @SerializedName("SelfData")
            var selfData: String = "",
            @SerializedName("BrandCode")
            var brandCode: String = ""

        )

        /**
         * Numeric JSON values are read into these String fields as text, so callers parse them
         * themselves.
         */
        data class RcpaMaster(
            @SerializedName("DoctorID")
            var doctorID: String = "",
            @SerializedName("Level1")
            var level1: String = "",
            @SerializedName("RCPAID")
            var rCPAID: String = ""
        )
    }
}
