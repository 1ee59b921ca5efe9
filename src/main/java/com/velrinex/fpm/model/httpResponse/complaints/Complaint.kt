/*
 * Holds one complaint record as plain strings and renders it as styled text for display.
 * toSpannable reformats the complaint and solved dates through Utility, then joins label and value
 * pieces with the Spannable plus operator, styling each label and coloring each value through
 * Utility span helpers. Whether a solved date is present decides between a six-line summary and an
 * eight-line one that adds the resolution details.
 */
package com.velrinex.fpm.model.httpResponse.complaints

import android.text.Spannable
import android.text.SpannableString

import com.velrinex.fpm.utils.Utility
import java.io.Serializable

data class Complaint(
    var complaintID: String = "",
    var business: String = "",
    var productCode: String = "",
    var batchNo: String = "",
    var customerName: String = "",
    var customerMobile: String = "",
    var complaintDate: String = "",
    var complaintDetails: String = "",
    var complaintImage: String = "",
    var solved: String = "",
    var solvedBy: String = "",
    var solvedDate: String = "",
    var solvedComments: String = ""
) : Serializable {
    // Labels are styled without their trailing separator; values are colored without the line break.
    fun toSpannable(): Spannable {
        // Takes the first ten characters of complaintDate before parsing, so the string must be at
        // least ten characters long; the !! turns a null parse result into a NullPointerException.
        val cDate = Utility.parseDateToddMMyyyy(complaintDate.substring(0, 10))!!
        // An empty solvedDate gives an empty slDate without calling the parser; otherwise the same
        // ten-character cut and parse apply as for cDate.
        val slDate = (if (solvedDate.isNotEmpty()) Utility.parseDateToddMMyyyy(solvedDate.substring(0, 10)) else "")!!
        // The branch depends only on slDate: empty gives six label and value lines, non-empty adds
        // the solved date and solvedComments, so solvedComments is never shown when slDate is
        // empty.
        return if (slDate.isEmpty()) {
                // Each label span ends at the label's own length, for example 14 for "Complaint
                // date", so the span stops before " : "; an empty value gives a zero-length 0 to 0
                // color span.
                Utility.createStyleSpan(SpannableString("Product code: "), 0, 12)
                    .plus(Utility.createColorSpan(SpannableString("$productCode\n"), 0, productCode.length))
                    .plus(Utility.createStyleSpan(SpannableString("Batch No : "), 0, 8))
                    .plus(Utility.createColorSpan(SpannableString("$batchNo\n"), 0, batchNo.length))
                    .plus(Utility.createStyleSpan(SpannableString("Customer : "), 0, 8))
                    .plus(Utility.createColorSpan(SpannableString("$customerName\n"), 0, customerName.length))
                    .plus(Utility.createStyleSpan(SpannableString("Mobile : "), 0, 6))
                    .plus(Utility.createColorSpan(SpannableString("$customerMobile\n"), 0, customerMobile.length))
                    .plus(Utility.createStyleSpan(SpannableString("Complaint date : "), 0, 14))
                    .plus(Utility.createColorSpan(SpannableString("$cDate\n"), 0, cDate.length))
                    .plus(Utility.createStyleSpan(SpannableString("Complaint details : "), 0, 17))
                    .plus(Utility.createColorSpan(SpannableString("$complaintDetails\n"), 0, complaintDetails.length))
            } else {
                    // Repeats the first six pairs unchanged, so an edit to one branch has to be
                    // made in the other as well; the two extra labels end at 11 and 15.
                    Utility.createStyleSpan(SpannableString("Product code: "), 0, 12)
                        .plus(Utility.createColorSpan(SpannableString("$productCode\n"), 0, productCode.length))
                        .plus(Utility.createStyleSpan(SpannableString("Batch No : "), 0, 8))
                        .plus(Utility.createColorSpan(SpannableString("$batchNo\n"), 0, batchNo.length))
                        .plus(Utility.createStyleSpan(SpannableString("Customer : "), 0, 8))
                        .plus(Utility.createColorSpan(SpannableString("$customerName\n"), 0, customerName.length))
                        .plus(Utility.createStyleSpan(SpannableString("Mobile : "), 0, 6))
                        .plus(Utility.createColorSpan(SpannableString("$customerMobile\n"), 0, customerMobile.length))
                        .plus(Utility.createStyleSpan(SpannableString("Complaint date : "), 0, 14))
                        .plus(Utility.createColorSpan(SpannableString("$cDate\n"), 0, cDate.length))
                        .plus(Utility.createStyleSpan(SpannableString("Complaint details : "), 0, 17))
                        .plus(Utility.createColorSpan(SpannableString("$complaintDetails\n"), 0, complaintDetails.length))
                        .plus(Utility.createStyleSpan(SpannableString("Solved date : "), 0, 11))
                        .plus(Utility.createColorSpan(SpannableString("$slDate\n"), 0, slDate.length))
                        .plus(Utility.createStyleSpan(SpannableString("Resolve details : "), 0, 15))
                        .plus(Utility.createColorSpan(SpannableString("$solvedComments\n"), 0, solvedComments.length))

        }
    }
}
