/*
 * Holds one doctor's record of a competitor product set against an own product, with prescription,
 * call and BDP figures, and renders it as text in two ways. toString gives a plain multi-line
 * summary. toSpannable builds the same fields as styled label pieces and coloured value pieces,
 * joined in order. Both map BDP to Yes or No with the same test, so the two views must be changed
 * together.
 */
package com.velrinex.fpm.model

import android.text.Spannable
import android.text.SpannableString

import com.velrinex.fpm.utils.Utility

data class CompetitorProductBusiness(
    var doctorID: String,
    var companyCode: String,
    var companyName: String,
    var productCode: String,
    var productName: String,
    var competitorProductName: String,
    var rxday: String,
    var noOfCallPerMonth: String,
    var BDP: String,
    var amount: Double,
    var detailsOfBDP: String
) {
    /**
     * Declared in the body rather than the constructor, so the data-class equals, hashCode and
     * copy ignore it, and a copy starts again at 0.
     */
    var competitorsID: Int = 0
    override fun toString(): String {
        return "Company: $companyName" +
                "\nCompetitor product : $competitorProductName" +
                "\nACI product : $productName" +
                "\nRx/day: $rxday" +
                "\nCall/month : $noOfCallPerMonth" +
                "\nBDP : ${if (BDP.equals("y", true) || BDP.equals("yes", true)) "Yes" else "No"}" +
                "\nAmount : $amount" +
                "\nBDP Details : $detailsOfBDP"
    }

    /**
     * Each label span ends before its " : " separator, e.g. 0 to 18 covers "Competitor product".
     * Each value span stops before its newline. Amount is measured with amount.toString() because
     * the Double is interpolated through that same string form.
     */
    fun toSpannable(): Spannable {
        // Only "y" or "yes" in any letter case counts as Yes, e.g. "YES" gives Yes while "n" or
        // any other text gives No.
        val bdp = if (BDP.equals("y", true) || BDP.equals("yes", true)) "Yes" else "No"

        // Each label is styled over its leading part, each value is coloured
        return Utility.createStyleSpan(SpannableString("Company : "), 0, 7) +
                Utility.createColorSpan(SpannableString("$companyName\n"), 0, companyName.length) +
                Utility.createStyleSpan(SpannableString("Competitor product : "), 0, 18) +
                Utility.createColorSpan(SpannableString("$competitorProductName\n"), 0, competitorProductName.length) +
                Utility.createStyleSpan(SpannableString("ACI product : "), 0, 11) +
                Utility.createColorSpan(SpannableString("$productName\n"), 0, productName.length) +
                Utility.createStyleSpan(SpannableString("Rx/day : "), 0, 6) +
                Utility.createColorSpan(SpannableString("$rxday\n"), 0, rxday.length) +
                Utility.createStyleSpan(SpannableString("Call/month : "), 0, 10) +
                Utility.createColorSpan(SpannableString("$noOfCallPerMonth\n"), 0, noOfCallPerMonth.length) +
                Utility.createStyleSpan(SpannableString("BDP : "), 0, 3) +
                Utility.createColorSpan(SpannableString("$bdp\n"), 0, bdp.length) +
                Utility.createStyleSpan(SpannableString("Amount : "), 0, 6) +
                Utility.createColorSpan(SpannableString("$amount\n"), 0, amount.toString().length) +
                Utility.createStyleSpan(SpannableString("BDP Details : "), 0, 11) +
                Utility.createColorSpan(SpannableString("$detailsOfBDP\n"), 0, detailsOfBDP.length)
    }
}
