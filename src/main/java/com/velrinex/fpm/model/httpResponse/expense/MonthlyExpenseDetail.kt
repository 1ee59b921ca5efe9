/*
 * Holds one monthly expense entry with its amounts, location, remarks and supervisor approval data
 * as Gson maps them from the response keys; every annotated value is nullable and stays null when
 * absent.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MonthlyExpenseDetail {

    @SerializedName("Amount")
    @Expose
    var amount: String? = null

    @SerializedName("ApprovedAmount")
    @Expose
    var approvedAmount: String? = null

    @SerializedName("ApprovedAmountFinal")
    @Expose
    var approvedAmountFinal: String? = null

    @SerializedName("Details")
    @Expose
    var details: String? = null

    @SerializedName("EntryLocation")
    @Expose
    var entryLocation: String? = null

    @SerializedName("ExpenseDate")
    @Expose
    var expenseDate: String? = null

    @SerializedName("MonthlyExpenseHead")
    @Expose
    var monthlyExpenseHead: String? = null

    @SerializedName("MonthlyExpenseSubHead")
    @Expose
    var monthlyExpenseSubHead: String? = null

    /**
     * Uses the same key as MonthlyExpenseImage, so attached images can be matched to this entry.
     */
    @SerializedName("MontlyExpenseId")
    @Expose
    var montlyExpenseId: String? = null

    @SerializedName("Remarks")
    @Expose
    var remarks: String? = null

    @SerializedName("SupervisiorApproved")
    @Expose
    var supervisiorApproved: String? = null

    @SerializedName("SupervisiorApprovedBy")
    @Expose
    var supervisiorApprovedBy: String? = null

    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives, such as a string, a number
     * read as Double, or a map; check its type before use.
     */
    @SerializedName("SupervisiorApprovedDate")
    @Expose
    var supervisiorApprovedDate: Any? = null

    @SerializedName("SupervisiorApprovedIpAddress")
    @Expose
    var supervisiorApprovedIpAddress: String? = null

    /**
     * Carries no annotations and starts as an empty string rather than null.
     */
    var imageLink = ""

}
