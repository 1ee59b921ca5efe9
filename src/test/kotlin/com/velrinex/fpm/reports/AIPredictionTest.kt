/*
 * Robolectric tests of the sales-analysis prediction screen, opened from its dashboard tile after
 * signInRep prepares a signed-in rep. One test waits for the customer recommendation list to fill,
 * then compares every section row by row: profile, this and last month's performance, the chart's
 * sales and target series, and both recommendation lists. The other two cut the connection, once
 * before the screen opens and once before a pull-to-refresh, and expect a network-error toast with
 * no rows or a stopped spinner.
 */
package com.velrinex.fpm.reports

import com.velrinex.fpm.open
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.net.ConnectivityManager
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.AIPredictionActivity
import com.velrinex.fpm.waitUntil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AIPredictionTest {
    @Before fun start() = signInRep()

    /** The rep's profile, this and last month's figures, three months of sales and targets, and the customers and brands to push. */
    @Test fun salesAnalysis() {
        val screen = open<AIPredictionActivity>(tile("aiPrediction"))
        waitUntil { screen.binding.customerRecomRv.adapter!!.itemCount > 0 }
        assertEquals(listOf("Name : Rahim Uddin", "Designation : MIO", "Territory : Dhanmondi"), screen.binding.profileLl.profileRecyclerView.rows())
        // Achievement is sales over target as a percentage: 32000 / 62000 = 51.61% and 42000 /
        // 45000 = 93.33%.
        assertEquals(listOf("This month", "Target|62000.00", "Sales|32000.00", "Achievement|51.61%",
            "Last month", "Target|45000.00", "Sales|42000.00", "Achievement|93.33%"), screen.binding.performanceRecyclerView.rows())
        // Each series has three monthly points, oldest first; the oldest month has neither sales
        // nor target, so both series start at 0.
        assertEquals(listOf("Sales [0.0, 42000.0, 32000.0]", "Target [0.0, 45000.0, 62000.0]"), screen.binding.chart.data.dataSets.map { set ->
            "${set.label} ${set.entries.map { it.y.toDouble() }}" })
        // Customers are ordered by amount, highest first; 10666.67 is 32000 spread over three
        // months.
        assertEquals(listOf("PC02|Tamanna Drug House|14000.00", "PC01|Lazz Pharma|10666.67"), screen.binding.customerRecomRv.rows())
        // Brand rows split each customer's amount by brand, so 6666.67 + 4000.00 gives the second
        // customer's 10666.67.
        assertEquals(listOf("Feverex|PC02|Tamanna Drug House|14000.00", "Feverex|PC01|Lazz Pharma|6666.67", "Acidon|PC01|Lazz Pharma|4000.00"),
            screen.binding.brandRecomRv.rows())
    }

    /** Offline nothing is asked for. */
    @Test fun offline() {
        // A null active network makes the device look offline before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = open<AIPredictionActivity>(tile("aiPrediction"))
        assertEquals("Network error", toast())
        assertEquals(0, screen.binding.customerRecomRv.adapter!!.itemCount)
    }

    /** Pulled down after the connection is lost, the list stops refreshing and says why. */
    @Test fun refreshOffline() {
        val screen = open<AIPredictionActivity>(tile("aiPrediction"))
        waitUntil { screen.binding.customerRecomRv.adapter!!.itemCount > 0 }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // What the pull gesture does: the spinner shows, then the screen's refresh listener is told.
        val swipe = screen.binding.swipeRefreshLayout
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals("Network error", toast())
        // The screen itself must clear the spinner when a refresh is refused.
        assertFalse(swipe.isRefreshing)
    }
}
