@file:JvmName("ComplaintListResponseKt")

package com.velrinex.fpm.model.httpResponse.complaints

import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * Each + copies both operands and their spans into a new builder. Neither operand is modified.
 */
operator fun Spannable.plus(other: Spannable): Spannable =
    SpannableStringBuilder(this).append(other)
