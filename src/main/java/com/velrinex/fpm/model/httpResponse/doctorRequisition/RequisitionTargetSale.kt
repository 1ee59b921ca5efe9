/*
 * Carries one product's present and expected prescription and sales figures, and toSpannable turns
 * them into an eight-line text block. Every line is built the same way: a label goes through
 * Utility.createStyleSpan over its name part, and a value goes through Utility.createColorSpan
 * over the value characters only. The two parts are joined with the plus operator imported from
 * the model package. The lines are then joined in a fixed order.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import android.text.Spannable
import android.text.SpannableString

import com.velrinex.fpm.model.plus
import com.velrinex.fpm.utils.Utility

data class RequisitionTargetSale(

    var productCode: String = "",

    var productName: String = "",

    var subBusinessId: String = "",

    var subBusinessCode: String = "",

    var subBusinessName: String = "",

    var raxPerDay: String = "",

    var monthlySales: String = "",

    var rxPerDayExpected: Int = 0,

    var monthlySalesExpected: Int = 0,

    var presentSalesQty: String = "",

    var expectedSalesQtyPerMonth: Int = 0,

    var presentAchievementPercentPerMonth: String = "",

    var expectedAchievementPercentPerMonth: Float = 0f,
) {


    fun toSpannable(): Spannable {
        var productName1: Spannable = SpannableString("Product : ")
        // The cast back to SpannableString matches what createStyleSpan is given here, and the
        // range 0..7 covers exactly "Product", leaving " : " outside the span.
        productName1 = Utility.createStyleSpan(productName1 as SpannableString, 0, 7)
        // The color span ends at productName.length, so the appended newline stays outside it, and
        // an empty name gives a 0..0 span.
        productName1 +=
            Utility.createColorSpan(
                SpannableString(productName + "\n"),
                0,
                productName.length
            )

        var businessName: Spannable = SpannableString("Business : ")
        businessName =
            Utility.createStyleSpan(businessName as SpannableString, 0, 8) + Utility.createColorSpan(
                SpannableString(subBusinessName + "\n"),
                0,
                subBusinessName.length
            )

        //Present
        var presentRaxPerDay: Spannable = SpannableString("Present Rx/Day : ")
        // The label range 0..14 matches the 14 characters of "Present Rx/Day", and raxPerDay is
        // shown as received, with no number formatting.
        presentRaxPerDay =
            Utility.createStyleSpan(presentRaxPerDay as SpannableString, 0, 14) + Utility.createColorSpan(
                SpannableString(raxPerDay + "\n"),
                0,
                raxPerDay.length
            )

        var presentMonthlyTargetSale: Spannable = SpannableString("Present Monthly sales : ")
        presentMonthlyTargetSale =
            Utility.createStyleSpan(presentMonthlyTargetSale as SpannableString, 0, 21) + Utility.createColorSpan(
                SpannableString(monthlySales + "\n"),
                0,
                monthlySales.length
            )

        //Expected
        var rxPerDay: Spannable = SpannableString("Expected Rx/Day : ")
        // Expected figures are Ints, so they are rendered with toString, for example 3 becomes "3"
        // with a color span of 0..1.
        rxPerDay =
            Utility.createStyleSpan(rxPerDay as SpannableString, 0, 15) + Utility.createColorSpan(
                SpannableString(rxPerDayExpected.toString() + "\n"),
                0,
                rxPerDayExpected.toString().length
            )

        var monthlyTargetSale: Spannable = SpannableString("Expected Monthly sales : ")
        monthlyTargetSale =
            Utility.createStyleSpan(monthlyTargetSale as SpannableString, 0, 22) + Utility.createColorSpan(
                SpannableString(monthlySalesExpected.toString() + "\n"),
                0,
                monthlySalesExpected.toString().length
            )

        // This local shares its name with a property, so the value below must be read through this
        // to reach the property.
        var presentAchievementPercentPerMonth: Spannable =
            SpannableString("Present Monthly Achievement % : ")
        presentAchievementPercentPerMonth =
            Utility.createStyleSpan(
                presentAchievementPercentPerMonth as SpannableString,
                0,
                29
            ) + Utility.createColorSpan(
                SpannableString(this.presentAchievementPercentPerMonth + "\n"),
                0,
                this.presentAchievementPercentPerMonth.length
            )

        var expectedAchievePercentPerMonth: Spannable =
            SpannableString("Expected Monthly Achievement % : ")
        // This last line gets no trailing newline, and the Float prints in Kotlin's default form,
        // for example 0f shows as "0.0".
        expectedAchievePercentPerMonth =
            Utility.createStyleSpan(expectedAchievePercentPerMonth as SpannableString, 0, 31) +
                    Utility.createColorSpan(
                        SpannableString(this.expectedAchievementPercentPerMonth.toString()),
                        0,
                        this.expectedAchievementPercentPerMonth.toString().length
                    )

        // The joining order fixes the display order: product, business, two present lines, two
        // expected lines, then both achievement percentages.
        return productName1 + businessName +
                presentRaxPerDay + presentMonthlyTargetSale +
                rxPerDay + monthlyTargetSale +
                presentAchievementPercentPerMonth + expectedAchievePercentPerMonth
    }


}
