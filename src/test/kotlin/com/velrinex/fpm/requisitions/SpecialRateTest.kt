/*
 * Places special rate requisitions as P2001, checking the minimum price, empty and lone-point
 * input, and what the store keeps. The form takes customers with expected business, products with
 * a special price, and an other product that needs a discount. Saving goes through the options
 * menu's save item.
 */
package com.velrinex.fpm.requisitions

import android.widget.AutoCompleteTextView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.stubserver.number
import com.velrinex.fpm.ui.main.fpmUtility.specialRate.SpecialRatePlaceActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class SpecialRateTest {
    @Before fun seed() { StandIn.reset() }

    @Test fun specialPricesAreCheckedAgainstTheMinimumAndSent() {
        signInAs("P2001", updateData = true)
        val screen = openTile<SpecialRatePlaceActivity>("specialPrice")
        val form = screen.binding
        // All three drop-downs fill from the device tables before the first choice.
        waitUntil { form.productAutoCompleteTextView.adapter != null && form.customerAutoCompleteTextView.adapter != null &&
            form.otherProductAutoCompleteTextView.adapter != null }
        for ((customer, business) in listOf("PC01" to "50000", "PC02" to "30000")) {
            choose(form.customerAutoCompleteTextView, customer)
            form.expectedBusinessEditText.setText(business)
            form.addCustomerButton.performClick()
        }
        // PP01 at 85 is refused against the 90.00 minimum in the toast. PP01 at 95 and PP02 at 120
        // are added, and only these two prices are stored.
        for ((product, price) in listOf("PP01" to "85", "PP01" to "95", "PP02" to "120")) {
            choose(form.productAutoCompleteTextView, product)
            form.specialPriceEditText.setText(price)
            form.addProductButton.performClick()
            if (price == "85") assertEquals("Special price cant be less than 90.00/-", latestToast())
        }
        choose(form.otherProductAutoCompleteTextView, "PP03")
        form.addOtherProductButton.performClick()
        // Saving is refused while the other product has no discount rate.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        assertEquals("Enter discount rate for selected product", latestToast())

        form.discountEditText.setText("5")
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        waitUntil { screen.isFinishing }
        val kept = StandIn.server.store.table("specialRateRequisitions").single()
        // Expected business is the sum of both customers: 50000 + 30000 = 80000.
        assertEquals(80000.0, kept.number("ExpectedBusinessTotal"), 0.0)
        assertEquals(listOf(95.0, 120.0), kept.getAsJsonArray("products").map { it.asJsonObject.number("specialPriceByUser") })
        assertEquals(5.0, kept.getAsJsonObject("otherProducts").number("discountPercent"), 0.0)
    }

    @Test fun aLonePointIsRefusedAsPriceAndAsExpectedBusiness() {
        signInAs("P2001", updateData = true)
        val form = openTile<SpecialRatePlaceActivity>("specialPrice").binding
        waitUntil { form.productAutoCompleteTextView.adapter != null && form.customerAutoCompleteTextView.adapter != null }
        choose(form.productAutoCompleteTextView, "PP01")
        // A lone point is refused as a price with the empty-price message, and likewise as
        // expected business.
        form.specialPriceEditText.setText(".")
        form.addProductButton.performClick()
        assertEquals("Enter special price for selected product", latestToast())
        choose(form.customerAutoCompleteTextView, "PC01")
        form.expectedBusinessEditText.setText(".")
        form.addCustomerButton.performClick()
        assertEquals("Please enter expected business amount", latestToast())
        // Both lists stay empty, so the sum of the two adapters' counts is 0.
        assertEquals(0, form.addedProductsRecyclerView.adapter!!.itemCount + form.customerRecyclerView.adapter!!.itemCount)
    }
}
