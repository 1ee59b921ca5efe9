/*
 * Holds a doctor's target and actual prescription and sales figures for one product, with a BDP
 * amount and BDP details. The figures can be turned into plain multi-line text or into a
 * Spannable, where each label and each value get their own span from Utility.
 */
package com.velrinex.fpm.model

import android.text.Spannable
import android.text.SpannableString

import com.velrinex.fpm.utils.Utility

data class TargetProductDetails(
    var doctorID: String,
    var productCode: String,
    var productName: String,
    var bdpAmount: Double,
    var targetRx: String,
    var actualRx: String,
    var targetSales: Double,
    var actualSales: Double,
    var bdpDetails: String
) {
    /**
     * This is declared in the class body, so it is left out of the data class's equals, hashCode,
     * copy and generated toString. Two objects that differ only in this ID compare as equal.
     */
    var bDPDetailsID: Int = 0

    /**
     * Gives plain text with the same labels and order as toSpannable. Doubles print in Kotlin's
     * default form, for example 1500.0, and there is no trailing newline.
     */
    override fun toString(): String {
        return "ACI product : $productName" +
                "\nBDP amount : $bdpAmount" +
                "\nTarget Rx/day : $targetRx" +
                "\nActual Rx : $actualRx" +
                "\nTarget sales : $targetSales" +
                "\nActual sales : $actualSales" +
                "\nBDP details : $bdpDetails"
    }

    /**
     * Each label's end index is hard-coded as the label's length ("Target Rx/day" is 13
     * characters), so renaming a label means changing its number too. Double values use
     * toString().length, so the span matches the text they produce, for example 1500.0 gives span
     * 0..6.
     */
    fun toSpannable(): Spannable {
        // Labels are styled up to (not including) the " : " separator; values are colored without the trailing newline
        return Utility.createStyleSpan(SpannableString("ACI product : "), 0, 11) +

                Utility.createColorSpan(SpannableString("$productName\n"), 0, productName.length) +

                Utility.createStyleSpan(SpannableString("BDP amount : "), 0, 10) +

                Utility.createColorSpan(SpannableString("$bdpAmount\n"), 0, bdpAmount.toString().length) +

                Utility.createStyleSpan(SpannableString("Target Rx/day : "), 0, 13) +

                Utility.createColorSpan(SpannableString("$targetRx\n"), 0, targetRx.length) +

                Utility.createStyleSpan(SpannableString("Actual Rx : "), 0, 9) +

                Utility.createColorSpan(SpannableString("$actualRx\n"), 0, actualRx.length) +

                Utility.createStyleSpan(SpannableString("Target sales : "), 0, 12) +

                Utility.createColorSpan(SpannableString("$targetSales\n"), 0, targetSales.toString().length) +

                Utility.createStyleSpan(SpannableString("Actual sales : "), 0, 12) +

                Utility.createColorSpan(SpannableString("$actualSales\n"), 0, actualSales.toString().length) +

                Utility.createStyleSpan(SpannableString("BDP details : "), 0, 11) +

                Utility.createColorSpan(SpannableString("$bdpDetails\n"), 0, bdpDetails.length)
    }
}
