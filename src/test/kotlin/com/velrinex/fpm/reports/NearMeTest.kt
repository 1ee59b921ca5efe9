/*
 * Exercises the customers-near-me screen, with MapRenderer supplying the map and the tests reading
 * its marker titles after each load. nearMe() opens the screen from its tile and passes it the
 * renderer's map through onMapReady, which the screen needs before it can place markers. The test
 * writes locations straight into the server store, stamped with the current time, so the lookups
 * find the rep and the colleagues as recently seen. Spinners report selections only after layout,
 * so every wait lays the screen out again.
 */
package com.velrinex.fpm.reports

import com.velrinex.fpm.open
import com.velrinex.fpm.tile
import android.view.View
import com.velrinex.fpm.MapRenderer
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.doctors.deviceAt
import com.velrinex.fpm.start.attend
import com.velrinex.fpm.start.mainScreen
import com.velrinex.fpm.start.openAttendance
import com.velrinex.fpm.stubserver.row
import com.velrinex.fpm.ui.main.fpmUtility.CustomerNearMeActivity
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class NearMeTest {
    private val renderer = MapRenderer()
    /**
     * Recomputed on each read, so a wait loop sees markers added after the screen has loaded.
     */
    private val markers get() = renderer.markers.map { it.title }

    /** As on a device, a spinner tells its selection once laid out, with the selected view. */
    @Before fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }
    /**
     * Cleared after each test so the property does not carry into other test classes run in the
     * same process.
     */
    @After fun fakeSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    private fun nearMe(): CustomerNearMeActivity = open<CustomerNearMeActivity>(tile("nearMe")).also {
        it.onMapReady(renderer.map())
    }

    /** Checked in at Dhanmondi, the rep sees the customers within 5 km, nearest first, then the colleague last seen nearby. */
    @Test fun customersAndColleaguesNearMe() {
        StandIn.reset()
        val main = mainScreen("P1001", "pass1001", "P")
        // Places the device at the check-in point, so the attendance record holds these
        // coordinates.
        deviceAt(23.7465, 90.3745)
        attend(openAttendance(main, "Check In"), 1)
        // The colleagues' phones have sent their routes: P1002 is near Dhanmondi 27, P1003 in Uttara.
        val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // P1002 is about 0.8 km from the check-in point and P1003 about 14 km north, so only P1002
        // should show as a nearby colleague.
        StandIn.server.store.keep("locations", row("userId" to "P1002", "latitude" to 23.7520, "longitude" to 90.3790, "time" to now))
        StandIn.server.store.keep("locations", row("userId" to "P1003", "latitude" to 23.8740, "longitude" to 90.3940, "time" to now))

        val screen = nearMe()
        waitUntil { screen.layOut(); markers.isNotEmpty() }
        assertEquals(listOf("PC01 : Lazz Pharma", "PC02 : Tamanna Drug House"), markers)
        // The map action switches to the list card, whose rows show address, phone and the same
        // code-and-name title as the markers.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_map))
        assertEquals(View.VISIBLE, screen.binding.listCardView.visibility)
        assertEquals(listOf("Road 2, Dhanmondi, Dhaka|01810000001|PC01 : Lazz Pharma", "Road 27, Dhanmondi, Dhaka|01810000002|PC02 : Tamanna Drug House"),
            screen.binding.customerRecyclerView.rows())

        // Switching to colleagues reloads the markers; the wait passes only once the customer
        // markers have been replaced.
        screen.binding.colleagueRadioButton.performClick()
        waitUntil { screen.layOut(); markers == listOf("Sumi Akter (MIO)") }
        assertEquals(listOf("01710000003|Sumi Akter (MIO)"), screen.binding.customerRecyclerView.rows())
    }

    /** Before a check-in the server doesn't know where the rep is. */
    @Test fun unknownLocation() {
        signInRep()
        val screen = nearMe()
        // texts() walks the whole window, so the message is found wherever the screen shows it.
        waitUntil { screen.window.decorView.texts().contains("No data found!!!") }
        assertEquals(emptyList<String>(), markers)
    }

    /** With one customer nearby, choosing Customer again still lists that customer once. */
    @Test fun oneCustomerNearMe() {
        signInRep()
        val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // With no check-in, the rep's own location row is stored directly, placing them in Mirpur.
        StandIn.server.store.keep("locations", row("userId" to "P1001", "latitude" to 23.8069, "longitude" to 90.3687, "time" to now)) // Mirpur
        val screen = nearMe()
        waitUntil { screen.layOut(); markers.isNotEmpty() }
        screen.binding.customerRadioButton.performClick()
        // Choosing Customer again starts a new load behind a dialog. The test waits for the dialog
        // to close and then for one more layout pass, so a second delivery of results would land
        // before the check that the customer appears once.
        waitUntil { screen.layOut(); ShadowDialog.getLatestDialog()?.isShowing != true }
        waitUntil { screen.layOut(); true }
        assertEquals(listOf("PC03 : Mirpur Medicine Corner"), markers)
        assertEquals(listOf("Section 10, Mirpur, Dhaka|01810000003|PC03 : Mirpur Medicine Corner"), screen.binding.customerRecyclerView.rows())
    }
}
