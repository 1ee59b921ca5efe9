/*
 * Maps one complaint record from JSON through Gson, with each serialized name matching a response
 * key. Every field is a nullable String defaulting to null, so a key missing from the response
 * leaves that property null.
 */
package com.velrinex.fpm.model.httpResponse.complaints

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Dates, the solved flag and the image are kept as raw strings and never parsed here, so callers
 * must convert or null-check them before use.
 */
class ComplaintPojo {

    @SerializedName("ComplaintID")
    @Expose
    var complaintID: String? = null

    @SerializedName("CustomerName")
    @Expose
    var customerName: String? = null

    @SerializedName("CustomerMobile")
    @Expose
    var customerMobile: String? = null

    @SerializedName("ComplaintDate")
    @Expose
    var complaintDate: String? = null

    @SerializedName("Business")
    @Expose
    var business: String? = null

    @SerializedName("ProductCode")
    @Expose
    var productCode: String? = null

    @SerializedName("BatchNo")
    @Expose
    var batchNo: String? = null

    @SerializedName("ComplaintDetails")
    @Expose
    var complaintDetails: String? = null

    @SerializedName("SolvedDate")
    @Expose
    var solvedDate: String? = null

    @SerializedName("SolvedBy")
    @Expose
    var solvedBy: String? = null

    @SerializedName("SolvedComments")
    @Expose
    var solvedComments: String? = null

    @SerializedName("Solved")
    @Expose
    var solved: String? = null

    @SerializedName("ComplaintImage")
    @Expose
    var complaintImage: String? = null

}
