/*
 * Holds one chemist's totals and renders them as three labelled lines, where each label gets a
 * style span and each value a colour span through Utility.
 */
package com.velrinex.fpm.model.httpResponse.qDoctorProposal

import android.text.Spannable
import android.text.SpannableString
import com.velrinex.fpm.model.plus
import com.velrinex.fpm.utils.Utility

data class Nsi(
    var chemistCode: String="",
    var chemistName: String="",
    var total: Int=0,
    var productTotal: Int=0

) {
    /**
     * Each style range ends before " : ", so 0..5 of "Total : " covers just "Total"; colour ranges
     * use the value's own length, leaving the newline unspanned.
     */
    fun toSpannable(): Spannable = with(Utility) {
        SpannableString("Chemist : ")
            .createStyleSpan(0,7)
            .plus(SpannableString("$chemistName\n")
                .createColorSpan(0,chemistName.length))
            .plus(SpannableString("Total : ")
                .createStyleSpan(0,5)
            )
            .plus(SpannableString("$total\n")
                .createColorSpan(0,total.toString().length)
            )
            .plus(SpannableString("Product total : ")
                .createStyleSpan(0,13)
            )
            .plus(SpannableString("$productTotal")
                .createColorSpan(0,productTotal.toString().length)
            )
    }


}

/**
 * Both extensions pass the string and range on to Utility.
 */
fun SpannableString.createStyleSpan(from: Int, to: Int): Spannable = Utility.createStyleSpan(this, from, to)

fun SpannableString.createColorSpan(from: Int, to: Int): Spannable = Utility.createColorSpan(this, from, to)
