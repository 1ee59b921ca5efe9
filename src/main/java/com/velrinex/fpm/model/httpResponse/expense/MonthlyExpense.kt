/*
 * Holds one summary row of a monthly expense, read by Gson from the JSON keys named in each
 * annotation; a key missing from the response leaves its field null.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MonthlyExpense {

    /**
     * Amounts arrive as text, so callers must parse them before doing arithmetic.
     */
    @SerializedName("Amount")
    @Expose
    var amount: String? = null

    @SerializedName("ApprovedAmount")
    @Expose
    var approvedAmount: String? = null

    @SerializedName("ApprovedAmountFinal")
    @Expose
    var approvedAmountFinal: String? = null

    @SerializedName("MonthlyExpenseHead")
    @Expose
    var monthlyExpenseHead: String? = null

    @SerializedName("MonthlyExpenseSubHead")
    @Expose
    var monthlyExpenseSubHead: String? = null

    @SerializedName("SL")
    @Expose
    var sl: String? = null

}
