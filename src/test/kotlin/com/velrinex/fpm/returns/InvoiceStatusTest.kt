/*
 * Signs in as territory user A1001 of business A, opens the invoice status list from its home tile
 * and checks the server's invoices on three screens. The invoice row shows its NSI, the details
 * screen shows one row per product line, and the search box narrows the list.
 */
package com.velrinex.fpm.returns

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import android.widget.TextView
import com.velrinex.fpm.R
import com.velrinex.fpm.promotion.findAll
import com.velrinex.fpm.ui.main.fpmUtility.invoiceStatus.InvoiceStatusActivity
import com.velrinex.fpm.ui.main.fpmUtility.invoiceStatus.InvoiceStatusDetailsActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvoiceStatusTest {
    @Before
    fun start() = signInAs("A1001", "pass1001", "A")

    /**
     * Collects the text of every TextView under a row, so assertions match on content rather than
     * on view ids.
     */
    private fun texts(view: android.view.View) = view.findAll(TextView::class.java).map { it.text.toString() }

    /** The territory's invoices with their NSI from the lines, one opened to its products; a search narrows the list. */
    @Test
    fun invoicesAndTheirDetails() {
        val invoices = open<InvoiceStatusActivity>(tile("invoiceStatus"))
        waitUntil { invoices.binding.recyclerView.adapter != null }
        assertEquals(2, invoices.binding.recyclerView.adapter!!.itemCount)
        // The row is picked by customer name rather than by position, so the test does not rely on
        // the order of the two invoices.
        val invoiceRow = (0..1).first { row -> texts(invoices.binding.recyclerView.row(row)).any { it.contains("Rajshahi Agro Center") } }
        // The invoice's NSI 3900.00 is the sum of its two lines, 3000.00 + 900.00, which are
        // checked on the details screen below.
        assertEquals(true, texts(invoices.binding.recyclerView.row(invoiceRow)).contains("NSI : 3900.00"))

        invoices.binding.recyclerView.row(invoiceRow).performClick()
        val details = invoices.follow<InvoiceStatusDetailsActivity>()
        waitUntil { details.binding.recyclerView.adapter != null }
        assertEquals(2, details.binding.recyclerView.adapter!!.itemCount)
        // From each detail row, the first text starting with NSI is compared, in row order.
        assertEquals(listOf("NSI : 3000.00", "NSI : 900.00"), (0..1).map { row -> texts(details.binding.recyclerView.row(row)).first { it.startsWith("NSI") } })

        // The search is typed on the list screen left behind by the details screen, and only one
        // of the two invoices matches "Padma".
        invoices.binding.searchEditText.setText("Padma")
        waitUntil { invoices.binding.recyclerView.adapter!!.itemCount == 1 }
    }
}
