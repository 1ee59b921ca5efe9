/*
 * Checks the dashboard's daily summary for user P2001. The test signs in through mainScreen and
 * switches the bottom navigation to the dashboard tab. It waits until the toolbar's level spinner
 * is filled, then reads the order, customer, amount and call counters from the view of the
 * fragment that is shown.
 */
package com.velrinex.fpm.start

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailySummaryTest {
    /**
     * Retrofit uses its Android platform, which answers on the main looper, only when java.vm.name
     * is "Dalvik", so the property is set before any call is made. StandIn.reset puts the server's
     * data back to the same starting state for each test.
     */
    @Before fun start() { System.setProperty("java.vm.name", "Dalvik"); StandIn.reset() }
    /**
     * closeDatabase also drops the static AppDatabase instance, so the next test opens a new
     * database.
     */
    @After fun close() = closeDatabase()

    @Test fun `the dashboard's daily summary shows the team's orders and calls of today and this month`() {
        val main = mainScreen("P2001", "pass2001", "P")
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_dashboard
        var spinner: Spinner? = null
        // The menu item's action view exists only once the toolbar menu is inflated, so the
        // spinner is looked up again on every poll. A count of 3 means the levels have loaded
        // before anything is read.
        waitUntil { spinner = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.spinner)?.actionView as? Spinner
            spinner?.adapter?.count == 3 }
        val view = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        // Each id is mapped through the text lambda, so the expected list follows the id order:
        // orders, then customers, then amount, each as today and then monthly.
        assertEquals(listOf("2", "2", "2", "2", "47000", "47000"), listOf(R.id.numberOfOrderTodayTextView, R.id.numberOfOrderMonthlyTextView,
            R.id.numberOfCustomerTodayTextView, R.id.numberOfCustomerMonthlyTextView, R.id.orderAmountTodayTextView, R.id.orderAmountMonthlyTextView).map(text))
        // These are the first panel's planned, gained, missed and unplanned calls, then the second
        // panel's planned, gained and missed calls.
        assertEquals(listOf("2", "2", "1", "1", "2", "2", "0"), listOf(R.id.planCallNumberTextView, R.id.gainCallNumberTextView, R.id.missedCallNumberTextView,
            R.id.unplannedCallNumberTextView, R.id.planCallNumberTextView2, R.id.gainCallNumberTextView2, R.id.missedCallNumberTextView2).map(text))
        // No prescription is kept in this test, and the Rx section is expected to be gone.
        assertEquals(View.GONE, view.findViewById<View>(R.id.rxLayout).visibility)
    }
}
