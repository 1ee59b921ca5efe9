/*
 * Holds one monthly expense sub-head; monthlyHeadId uses the same key as MonthlyHead, so sub-heads
 * can be filtered by their parent head.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MonthlySubHead {

    @SerializedName("MonthlyHeadId")
    @Expose
    var monthlyHeadId: String? = null

    @SerializedName("MonthlySubHeadId")
    @Expose
    var monthlySubHeadId: String? = null

    @SerializedName("MonthlySubHeadName")
    @Expose
    var monthlySubHeadName: String? = null

    /**
     * A null name shows as an empty string.
     */
    override fun toString(): String {
        return if (monthlySubHeadName == null) "" else monthlySubHeadName!!
    }
}
