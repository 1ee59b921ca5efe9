/*
 * Runs a full check-in and check-out against the tracking service. A rep checks in, and
 * FPMTrackingService is started. Two GPS fixes are then fed through the shadow LocationManager,
 * and the test waits for two coordinate rows in the local database. Checking out must post both
 * points, each with the user id, to the server's locations table and then empty the local
 * coordinate table.
 */
package com.velrinex.fpm.background

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.services.FPMTrackingService
import com.velrinex.fpm.start.attend
import com.velrinex.fpm.start.mainScreen
import com.velrinex.fpm.start.openAttendance
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The route recorded while checked in goes to the server with the check-out. */
@RunWith(RobolectricTestRunner::class)
class RoutePointsTest {
    @Before fun start() { StandIn.reset() }
    @After fun closeDatabase() = com.velrinex.fpm.start.closeDatabase()

    /** A fix a minute after the last one, as the tracker asks for. */
    private fun fix(latitude: Double, longitude: Double) {
        // Idling the main looper for 61 seconds advances the clock by more than a minute before
        // each fix. The fix's time and elapsedRealtimeNanos are read after that advance, so they
        // match it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
    }

    @Test fun `the route points stored while checked in are sent at check-out and cleared from the device`() {
        val main = mainScreen("P1001", "pass1001", "P")
        attend(openAttendance(main, "Check In"), 1)
        runStartedService(FPMTrackingService::class.java)
        fix(23.7510, 90.3780)
        fix(23.8067, 90.3686)
        waitUntil { offMainThread { database().coordinateModelDao().getAllCoordinates() }.size == 2 }

        attend(openAttendance(main, "Check Out"), 0)
        waitUntil { StandIn.server.store.table("locations").size == 2 }
        // Sorting removes any dependence on upload order. The literal 23.7510 prints as 23.751
        // because it travels as a double, which drops the trailing zero.
        assertEquals(listOf("23.751 90.378 P1001", "23.8067 90.3686 P1001"), StandIn.server.store.table("locations").map {
            "${it.get("latitude").asString} ${it.get("longitude").asString} ${it.get("userId").asString}" }.sorted())
        waitUntil { offMainThread { database().coordinateModelDao().getAllCoordinates() }.isEmpty() }
    }
}
