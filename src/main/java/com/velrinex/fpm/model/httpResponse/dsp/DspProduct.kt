/*
 * Holds one product's present and expected Rx/Day and monthly sales beside its business names, and
 * renders them as a six-line styled summary by chaining label spans and value spans with plus.
 */
package com.velrinex.fpm.model.httpResponse.dsp

import android.text.Spannable
import android.text.SpannableString
import com.velrinex.fpm.model.plus
import com.velrinex.fpm.utils.Utility

data class DspProduct(
    var productCode: String="",
    var productName: String="",
    var subBusinessId: String="",
    var subBusinessCode: String="",
    var subBusinessName: String="",
    var raxPerDay: Int=0,
    var monthlySales: Int=0,
    var raxPerDayExpected: Int=0,
    var monthlySalesExpected: Int=0
) {
    fun toSpannable(): Spannable{
        // Each label gets a style span covering only its text before " : ", so 0..14 covers
        // exactly "Present Rx/Day" and 0..22 covers "Expected Monthly sales". Each value gets a
        // color span the length of the value alone: raxPerDay 12 becomes "12\n" with a span of
        // 0..2, which leaves the newline unstyled. The last value has no newline.
        return Utility.createStyleSpan(SpannableString("Product : "),0,7)
            .plus(Utility.createColorSpan(SpannableString(productName+"\n"),0,productName.length))
            .plus(Utility.createStyleSpan(SpannableString("Business : "),0,8))
            .plus(Utility.createColorSpan(SpannableString(subBusinessName+"\n"),0,subBusinessName.length))
            .plus(Utility.createStyleSpan(SpannableString("Present Rx/Day : "),0,14))
            .plus(Utility.createColorSpan(SpannableString("$raxPerDay\n"),0,"$raxPerDay".length))
            .plus(Utility.createStyleSpan(SpannableString("Present Monthly sales : "),0,21))
            .plus(Utility.createColorSpan(SpannableString("$monthlySales\n"),0,"$monthlySales".length))
            .plus(Utility.createStyleSpan(SpannableString("Expected Rx/Day : "),0,15))
            .plus(Utility.createColorSpan(SpannableString("$raxPerDayExpected\n"),0,"$raxPerDayExpected".length))
            .plus(Utility.createStyleSpan(SpannableString("Expected Monthly sales : "),0,22))
            .plus(Utility.createColorSpan(SpannableString("$monthlySalesExpected"),0,"$monthlySalesExpected".length))
    }
}
