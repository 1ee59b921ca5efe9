/*
 * Lets two Spannables join with +, copying the left into a new builder.
 */
package com.velrinex.fpm.model

import android.text.Spannable
import android.text.SpannableStringBuilder

operator fun Spannable.plus(other: Spannable): Spannable {
    return SpannableStringBuilder(this).append(other)
}
