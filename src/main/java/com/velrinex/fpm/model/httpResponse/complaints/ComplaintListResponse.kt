/*
 * Models the complaint list reply under success, message and data keys, and defines the Spannable
 * plus operator.
 */
package com.velrinex.fpm.model.httpResponse.complaints

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ComplaintListResponse {
    @Expose
    @SerializedName("success")
    var success = 0

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var complaintData: ComplaintData? = null

}

/**
 * Copies this text and its spans into a new builder and appends other, leaving both operands
 * unchanged.
 */
operator fun Spannable.plus(other: Spannable): Spannable =
    SpannableStringBuilder(this).append(other)
