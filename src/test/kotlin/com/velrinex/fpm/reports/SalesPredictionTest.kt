/*
 * Tests the sales-forecast screen, whose forecast tab holds a pager of four lists: today, missed,
 * tomorrow and next seven days. forecastTab() opens the screen, switches to that tab and waits for
 * the pager adapter. page<T>() then moves the pager, lays it out so the fragment exists and
 * returns that fragment's list. Dates are compared as formatted strings. A visit is entered
 * through AddSalesAmountDialog, and the amount sent is read back from the server's kept forecasts.
 */
package com.velrinex.fpm.reports

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import android.widget.Button
import com.velrinex.fpm.R
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.ui.main.fpmUtility.salesPrediction.AddSalesAmountDialog
import com.velrinex.fpm.ui.main.fpmUtility.salesPrediction.MissedFragment
import com.velrinex.fpm.ui.main.fpmUtility.salesPrediction.Next7DaysFragment
import com.velrinex.fpm.ui.main.fpmUtility.salesPrediction.SalesPredictionActivity
import com.velrinex.fpm.ui.main.fpmUtility.salesPrediction.TodayFragment
import com.velrinex.fpm.ui.main.fpmUtility.salesPrediction.TomorrowFragment
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SalesPredictionTest {
    private fun forecastTab(): SalesPredictionActivity = open<SalesPredictionActivity>(tile("salesForecast")).also { screen ->
        screen.binding.salesForecastTaskTextView.performClick()
        waitUntil { screen.binding.container.adapter != null }
    }

    /**
     * Inline with a reified type so the is-check can test the fragment class at run time; the
     * first fragment of that class is taken, so each page class should appear once among the
     * manager's fragments.
     */
    private inline fun <reified T> SalesPredictionActivity.page(position: Int) = binding.container.let { pager ->
        pager.currentItem = position
        pages().first { it is T }.list()
    }

    /**
     * Fixed to Locale.US so the month abbreviation does not change with the test machine's default
     * locale.
     */
    private fun shown(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US))

    /** The territory's forecasts by next sales date in four tabs; a visit's sales amount, refused when empty, is sent and marks the row. */
    @Test fun forecastsAndActualSales() {
        signInRep()
        val today = LocalDate.now()
        val screen = forecastTab()
        // Each tab title carries the count of its list, one forecast each here.
        assertEquals(listOf("Today (1)", "Missed (1)", "Tomorrow (1)", "Next 7 Days (1)"), (0 until 4).map { screen.binding.tabs.getTabAt(it)!!.text.toString() })
        assertTrue(screen.page<TodayFragment>(0).rows().single().startsWith("PC01 : Lazz Pharma|${shown(today)}|${shown(today)}|Not yet visited|Road 2, Dhanmondi, Dhaka"))
        // Rows are checked with startsWith because texts further along vary; this row's two dates
        // are three days back and one month back.
        assertTrue(screen.page<MissedFragment>(1).rows().single().startsWith("PC02 : Tamanna Drug House|${shown(today.minusDays(3))}|${shown(today.minusMonths(1))}|Not yet visited"))
        assertTrue(screen.page<TomorrowFragment>(2).rows().single().startsWith("PC02 : Tamanna Drug House|${shown(today.plusDays(1))}"))
        assertTrue(screen.page<Next7DaysFragment>(3).rows().single().startsWith("PC01 : Lazz Pharma|${shown(today.plusDays(5))}"))

        val visit = screen.page<TodayFragment>(0)
        visit.row(0).findViewById<Button>(R.id.visitButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AddSalesAmountDialog
        // Sending with no amount shows a toast and keeps the dialog open.
        dialog.binding.yes.performClick()
        assertTrue(ShadowToast.showedToast("Please enter amount."))
        dialog.binding.amountEditText.setText("1500")
        dialog.binding.yes.performClick()
        waitUntil { !dialog.isShowing }
        assertTrue(visit.rows().single().contains("Already visited"))
        // The visiting rep's id is stored with the amount; the amount is kept as a number, so 1500
        // reads back as 1500.0.
        assertEquals("P1001/1500.0", kept("salesForecasts").first { it["ForecastID"].asString == "FC-1" }.let { "${it["VisitBy"].asString}/${it["VisitSalesAmount"].asDouble}" })

        // A freshly opened screen loads again from the server, which shows the visit was stored
        // and not only drawn on the row.
        assertTrue(forecastTab().page<TodayFragment>(0).rows().single().contains("Already visited"))
    }

    @Test fun anAmountThatIsNoNumberIsRefused() {
        signInRep()
        forecastTab().page<TodayFragment>(0).row(0).findViewById<Button>(R.id.visitButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AddSalesAmountDialog
        // A lone dot passes the empty check but is not a number, so a second message is shown and
        // the dialog stays open.
        dialog.binding.amountEditText.setText(".")
        dialog.binding.yes.performClick()
        assertTrue(ShadowToast.showedToast("Please enter valid amount."))
        assertTrue(dialog.isShowing)
    }
}
