/*
 * Holds one monthly expense head, its id and name, as read by Gson.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MonthlyHead {

    @SerializedName("MonthlyHeadId")
    @Expose
    var monthlyHeadId: String? = null

    @SerializedName("MonthlyHeadName")
    @Expose
    var monthlyHeadName: String? = null


    /**
     * Shows the head by its name alone, giving an empty string instead of "null" when the name is
     * absent.
     */
    override fun toString(): String {
        return if (monthlyHeadName == null) "" else monthlyHeadName!!
    }
}
