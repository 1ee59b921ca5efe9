/*
 * Drives the dashboard tab of the main screen through the level spinner, the monthly switch and
 * pull-to-refresh. Every case reaches the tab through the dashboard helper, which signs in,
 * selects the tab and returns the spinner with the fragment's view. pullDown fires the refresh the
 * way a swipe would. Two tests move the StandIn store's clock or end its session, and the @After
 * step puts that clock back, because the store outlives each test.
 */
package com.velrinex.fpm.start

import android.view.View
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.ui.main.home.DashboardFragment
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Duration
import java.time.ZoneId
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * The Dalvik property makes Retrofit answer on the main thread. The reset gives each test the
     * same server data.
     */
    @Before fun start() { System.setProperty("java.vm.name", "Dalvik"); StandIn.reset() }
    /**
     * One test shifts the store's clock by 31 days, so it is restored here, or later tests would
     * see a date a month ahead.
     */
    @After fun close() { closeDatabase(); StandIn.server.store.clock = Clock.systemDefaultZone() }

    /** The dashboard tab as the user opens it, with the level spinner once it is filled. */
    private fun dashboard(userId: String, password: String): Pair<Spinner, View> {
        val main = mainScreen(userId, password, "P")
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_dashboard
        var spinner: Spinner? = null
        // Unlike DailySummaryTest, this waits only for an adapter to be set, not for a given
        // count.
        waitUntil { spinner = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.spinner)?.actionView as? Spinner
            spinner?.adapter != null }
        // The !! fails the test at once if no fragment sits in the container.
        return spinner!! to main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
    }

    /** The dashboard pulled down as the user does to refresh it; returns its refresh layout. */
    private fun pullDown(view: View): SwipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
        // The indicator is switched on by hand because calling the listener directly does not show
        // it. A later waitUntil on !isRefreshing then proves the app cleared it. The listener sits
        // in the private field mListener, which is read by reflection because SwipeRefreshLayout
        // has no public way to fire it.
        isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test fun `the dashboard shows the user's figures on opening, the team's territories, one territory's achievement and the monthly team list`() {
        // P1001's sale figure is shown with a grouping comma.
        assertEquals("32,000", dashboard("P1001", "pass1001").second.findViewById<TextView>(R.id.saleTextView2).text)
        // The stored session of P1001 is removed so that the second sign-in below starts from an
        // empty Hawk store.
        Hawk.deleteAll()
        // Gson's JsonParser.parseString reads leniently, so the unquoted keys and single quotes
        // are accepted.
        StandIn.server.store.keep("prescriptions", JsonParser.parseString("{ttycode: 'PT01', brandcode: 'B01'}").asJsonObject) // one Rx today
        val (spinner, view) = dashboard("P2001", "pass2001")
        // The three entries are "Me" and two territories, as the later team list has two rows.
        assertEquals(3, spinner.adapter.count)
        assertEquals("47,000", view.findViewById<TextView>(R.id.saleTextView2).text)
        val title = view.findViewById<TextView>(R.id.title1TextView)
        // This lambda reads the fragment's result5Map again on every call, so it can compare a
        // snapshot taken before a selection with one taken after.
        val products = { FragmentManager.findFragment<DashboardFragment>(view).result5Map.values.map { it.target to it.sales } }
        val shown = products()
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner, 0, 0) // "Me" chosen again: each product's figures stay
        assertEquals(shown, products())
        assertEquals(shown.size, view.findViewById<RecyclerView>(R.id.placeHolderView).adapter!!.itemCount) // one view a product
        // The single prescription kept above gives a single Rx row.
        assertEquals(1, view.findViewById<RecyclerView>(R.id.rxPlaceHolderView).adapter!!.itemCount)
        // Position 1 is the first territory, which is PT01, the one the kept prescription names.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner, 1, 1)
        assertEquals("PT01's Achievement", title.text)
        // Turning on the monthly switch shows the level-one team list, one row for each of the two
        // territories.
        view.findViewById<Switch>(R.id.switchMonthly).performClick()
        assertEquals(2, view.findViewById<RecyclerView>(R.id.levelOnePlaceHolderView).adapter!!.itemCount)
        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        repeat(2) { // pulled down twice: the team list stays one row per territory
            swipe.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // Each pull waits for the refresh to end, so the two refreshes never overlap. The
            // count below then shows that the second one replaced the rows and did not add to
            // them.
            waitUntil { !swipe.isRefreshing }
        }
        assertEquals(2, view.findViewById<RecyclerView>(R.id.levelOnePlaceHolderView).adapter!!.itemCount)
    }

    @Test fun `a refresh after the month has turned shows "Me" the new months`() {
        val view = dashboard("P2001", "pass2001").second
        // An offset of 31 days always lands in a later month, because no month is longer than 31
        // days. A start on day 1 of a 31-day month reaches day 1 of the next month.
        StandIn.server.store.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(31))
        // The expected header is the store's shifted now, in the device zone, formatted as a short
        // month name and a four-digit year.
        val month = SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(Date.from(StandIn.server.store.now().atZone(ZoneId.systemDefault()).toInstant()))
        val swipe = pullDown(view)
        // There is no assertion: the test passes only once waitUntil sees both the refresh ended
        // and the new month in the header.
        waitUntil { !swipe.isRefreshing && view.findViewById<TextView>(R.id.monthTextView3).text.toString() == month }
    }

    @Test fun `a refresh that the server refuses stops the refresh indicator`() {
        val view = dashboard("P1001", "pass1001").second
        StandIn.server.store.signOut("P1001") // the session has ended on the server: the refresh is answered 401
        val swipe = pullDown(view)
        // The refusal must still turn the indicator off, or this wait never succeeds.
        waitUntil { !swipe.isRefreshing }
    }
}
