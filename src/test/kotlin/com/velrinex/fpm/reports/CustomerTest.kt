/*
 * Robolectric tests of the customer coverage and customer details screens for a signed-in rep. The
 * coverage test splits the screen into its covered and uncovered pages, checks each row's figures,
 * and then follows a click on the covered customer into its details. The other tests start the
 * details screen directly with a customerCode: one checks that a screen rebuilt after another
 * customer was opened still shows its own data, and one checks that another territory's code gets
 * an error and no pages.
 */
package com.velrinex.fpm.reports

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.customerOpportunity.CustomerCoverageActivity
import com.velrinex.fpm.ui.main.fpmUtility.customerOpportunity.CustomerDetailsActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CustomerTest {
    @Before fun start() = signInRep()

    /** Covered (sold to this month) and uncovered customers with their figures; one customer's invoices and products. */
    @Test fun coverageAndOneCustomer() {
        val screen = open<CustomerCoverageActivity>(tile("customerCoverage"))
        waitUntil { screen.binding.container.adapter != null }
        // The first page is read as the covered list and the second as the uncovered one.
        val (covered, uncovered) = screen.pages().map { it.list() }
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US))
        // Contribution is each customer's share of three-month sales: 32000 of 74000 (32000 +
        // three months at 14000) is 43%, and 42000 of 74000 truncates to 56. The cumulative column
        // adds the shares from the largest down, giving 56 and then 100.
        assertEquals(listOf("10666|32000|Avg sale|Contr. last 3 months|43|Cum. contr. last 3 months|100|Lazz Pharma|Last Visit: $today 12:00AM|NSI|Retail opportunity|0"), covered.rows())
        assertEquals(1, uncovered.rows().size)
        assertEquals("14000|0|Avg sale|Contr. last 3 months|56|Cum. contr. last 3 months|56|Tamanna Drug House", uncovered.rows().single().substringBefore("|Last Visit"))
        assertEquals(Color.parseColor("#D32F2F"), uncovered.row(0).findViewById<TextView>(R.id.lastVisitDateTextView).currentTextColor)

        covered.row(0).performClick()
        // The click only starts an intent, and open launches the details activity from it so that
        // its views can be read.
        val details = open<CustomerDetailsActivity>(shadowOf(screen).nextStartedActivity)
        waitUntil { details.binding.container.adapter != null }
        assertEquals("PC01 : Lazz Pharma\nCustomer Name : Lazz Pharma\nAddress : Road 2, Dhanmondi, Dhaka\nCustomer Type : Credit" +
            "\nTotal Sales : 32000.00\nTotal Line Item : 2\nCredit Note : 1000.00", details.binding.customerTextVIew.text.toString())
        val (invoices, products) = details.pages().map { it.list() }
        // The details screen shows the invoice date in ISO form, unlike the coverage screen's
        // date.
        assertEquals(listOf("Invoice Date : ${LocalDate.now()}|Invoice No : INV-1|NSI : 32000.00|Territory : PT01"), invoices.rows())
        assertEquals(listOf("PP01 : Paracetamol 500mg Tab|NSI : 20000.00|Sales Qty : 200", "PP02 : Omeprazole 20mg Cap|NSI : 12000.00|Sales Qty : 100"), products.rows())
    }

    /** A customer's details rebuilt (as on a rotation) after another customer's were opened still show its own invoices and products. */
    @Test fun rebuiltDetailsKeepTheirCustomer() {
        // The controller is kept so that this same activity can be recreated later, as happens on
        // a rotation.
        val first = Robolectric.buildActivity(CustomerDetailsActivity::class.java, Intent().putExtra("customerCode", "PC01")).setup()
        waitUntil { first.get().binding.container.adapter != null }
        first.get().pages()
        val other = open<CustomerDetailsActivity>(Intent().putExtra("customerCode", "PC02"))
        waitUntil { other.binding.container.adapter != null }
        // Both screens' pages are read before the rebuild, so the second customer's data exists
        // alongside the first's when the first screen is recreated.
        other.pages()
        // recreate() rebuilds the activity from its saved state, and the rebuilt screen must still
        // show the first customer's one invoice and two products.
        val rebuilt = first.recreate().get()
        waitUntil { rebuilt.binding.container.adapter != null }
        val (invoices, products) = rebuilt.pages().map { it.list().rows() }
        assertEquals(listOf("Invoice Date : ${LocalDate.now()}|Invoice No : INV-1|NSI : 32000.00|Territory : PT01"), invoices)
        assertEquals(2, products.size)
    }

    /** Another territory's customer is refused. */
    @Test fun otherTerritorysCustomer() {
        val details = open<CustomerDetailsActivity>(Intent().putExtra("customerCode", "PC03"))
        // The code is refused with a message in the window's text, and the container must then
        // have no adapter.
        waitUntil { details.window.decorView.texts().contains("User Id not matched!!!") }
        assertEquals(null, details.binding.container.adapter)
    }
}
