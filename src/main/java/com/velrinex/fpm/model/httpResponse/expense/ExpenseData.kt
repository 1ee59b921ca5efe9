/*
 * Groups the expense lists found in a response's data object, each filled by Gson from its
 * annotated JSON key.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExpenseData {
    /**
     * A list stays null when its key is absent from the JSON, so readers must check for null
     * before iterating.
     */
    @SerializedName("expensedetails")
    @Expose
    var expensedetails: List<ExpenseDetail>? =null

    @SerializedName("expensedrilldown")
    @Expose
    var expensedrilldown: List<ExpenseDrilldown>? =null

    @SerializedName("monthlyexpense")
    @Expose
    var monthlyexpense: List<MonthlyExpense>? =null

    @SerializedName("monthlyexpensedetails")
    @Expose
    var monthlyexpensedetails: List<MonthlyExpenseDetail>? =null

    @SerializedName("monthlyexpenseimage")
    @Expose
    var monthlyexpenseimage: List<MonthlyExpenseImage>? =null
}
