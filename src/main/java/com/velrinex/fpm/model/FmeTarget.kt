/*
 * Holds a doctor's sales and prescription targets for a product and period, rendered as plain text
 * by toString or as styled text by toSpannable. Each name falls back to its code when empty.
 */
package com.velrinex.fpm.model

import android.text.Spannable
import android.text.SpannableString

import com.velrinex.fpm.utils.Utility

data class FmeTarget(
    var doctorID: String,
    var productCode: String,
    var productName: String,
    var period: String,
    var periodName: String,
    var salesTarget: Double,
    var rxTarget: Int
) {
    override fun toString(): String {
        return "Product : ${productName.ifEmpty { productCode }}\n" +
                "Period : ${periodName.ifEmpty { period }}\n" +
                "Sales target : $salesTarget\n" +
                "Rx target : $rxTarget"
    }

    /**
     * Label ranges cover only the word before the colon: 0 to 7 spans "Product" in "Product : ".
     * Value ranges run from 0 to the value's length, which leaves the trailing newline out.
     * salesTarget.toString() gives the same text the template prints, so 1500.0 gives a length of
     * 6.
     */
    fun toSpannable(): Spannable {
        val product = productName.ifEmpty { productCode }
        val periodText = periodName.ifEmpty { period }
        // Labels get a style span, values a color span
        return Utility.createStyleSpan(SpannableString("Product : "), 0, 7)
            .plus(Utility.createColorSpan(SpannableString("$product\n"), 0, product.length))
            .plus(Utility.createStyleSpan(SpannableString("Period : "), 0, 6))
            .plus(Utility.createColorSpan(SpannableString("$periodText\n"), 0, periodText.length))
            .plus(Utility.createStyleSpan(SpannableString("Sales target : "), 0, 12))
            .plus(Utility.createColorSpan(SpannableString("${salesTarget}\n"), 0, salesTarget.toString().length))
            .plus(Utility.createStyleSpan(SpannableString("Rx target : "), 0, 9))
            .plus(Utility.createColorSpan(SpannableString("${rxTarget}\n"), 0, rxTarget.toString().length))
    }
}
