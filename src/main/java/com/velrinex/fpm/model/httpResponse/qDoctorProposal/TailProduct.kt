/*
 * Describes a tail product with its sub-business and Rx rates, and renders four labelled lines
 * where labels get a style span and values a colour span.
 */
package com.velrinex.fpm.model.httpResponse.qDoctorProposal

import android.text.Spannable
import android.text.SpannableString
import com.velrinex.fpm.model.plus
import com.velrinex.fpm.utils.Utility

/**
 * subBusinessId and subBusinessCode are carried but never appear in the rendered text.
 */
data class TailProduct(
    var productCode: String="",
    var productName: String="",
    var subBusinessId: String="",
    var subBusinessCode: String="",
    var subBusinessName: String="",
    var rxPerDay: Int=0,
    var rxPerMonth: Int=0
) {

    /**
     * Label ranges stop before " : ", e.g. 6 covers "Rx/Day", and each value's span uses its own
     * length, so the newline after each of the first three values stays plain.
     */
    fun toSpannable(): Spannable = with(Utility) {
        SpannableString("Product : ")
            .createStyleSpan(0,7)
            .plus(SpannableString("$productName\n")
                .createColorSpan(0,productName.length))
            .plus(SpannableString("Business : ")
                .createStyleSpan(0,8)
            )
            .plus(SpannableString("$subBusinessName\n")
                .createColorSpan(0,subBusinessName.length)
            )
            .plus(SpannableString("Rx/Day : ")
                .createStyleSpan(0,6)
            )
            .plus(SpannableString("$rxPerDay\n")
                .createColorSpan(0,rxPerDay.toString().length)
            ).plus(SpannableString("Rx/Month : ")
                .createStyleSpan(0,8)
            ).plus(SpannableString("$rxPerMonth")
                .createColorSpan(0,rxPerMonth.toString().length)
            )
    }
}
