/*
 * Holds a product, chemist and quantity record, and renders it as one styled, multi-line text for
 * display. toSpannable joins label and value segments with plus, styling each label word and
 * coloring each value.
 */
package com.velrinex.fpm.model

import android.text.Spannable
import android.text.SpannableString

import com.velrinex.fpm.utils.Utility

data class Dpm(
    var productCode: String = "",
    var productName: String = "",
    var customerCode: String = "",
    var customerName: String = "",
    var quantity: Int = 0
) {
    fun toSpannable(): Spannable {
        // The ranges 0–7, 0–7 and 0–8 cover only the label words, not " : ". Each value range
        // stops before its newline. For quantity 12 the colored range is 0–2.
        return Utility.createStyleSpan(SpannableString("Product : "), 0, 7)
            .plus(
                Utility.createColorSpan(
                    SpannableString("$productName\n"),
                    0,
                    productName.length
                )
            )
            .plus(Utility.createStyleSpan(SpannableString("Chemist : "), 0, 7))
            .plus(
                Utility.createColorSpan(
                    SpannableString("$customerName\n"),
                    0,
                    customerName.length
                )
            )
            .plus(Utility.createStyleSpan(SpannableString("Quantity : "), 0, 8))
            .plus(
                Utility.createColorSpan(
                    SpannableString(quantity.toString()),
                    0,
                    quantity.toString().length
                )
            )

    }


}
