/*
 * Wraps an expense list reply: a message, an integer success flag that stays 0 when absent, and
 * the nested data.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExpenseListResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("success")
    @Expose
    var success: Int = 0
    @SerializedName("data")
    @Expose
    var data: ExpenseData? = null
}
