/*
 * Tests route tracking and reverse geocoding, with Geocoder replaced by DeviceGeocoder, which
 * answers from three fixed addresses. Before each test, Retrofit is set to answer on the main
 * thread, the server is reset and the geocoder is put back online. After each test, the database
 * is closed and its instance dropped so the next test opens a new one. The tracking tests sign in,
 * trigger the boot or alarm receiver, feed GPS fixes through the shadow LocationManager and read
 * route points from Room. The geocoding tests start FetchAddressIntentService with a
 * ResultReceiver and check the code and text it sends back.
 */
package com.velrinex.fpm.background

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.os.SystemClock
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.receiver.OnAlarmReceiver
import com.velrinex.fpm.receiver.OnBootReceiver
import com.velrinex.fpm.services.FPMTrackingService
import com.velrinex.fpm.services.FetchAddressIntentService
import com.velrinex.fpm.signIn
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException
import java.util.Locale

/** The device's geocoder: the addresses it knows, found near the asked point; offline it fails as Android's does. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        // An out-of-range point such as latitude 123.0 throws IllegalArgumentException, which the
        // last test expects to be reported as invalid_lat_long_used.
        require(latitude in -90.0..90.0 && longitude in -180.0..180.0) { "latitude or longitude out of range" }
        // A network-style IOException, which the last test expects to be reported as
        // service_not_available.
        if (offline) throw IOException("grpc failed")
        // Matches within 0.01 degrees on each axis. The point (22.0, 91.0) is far from all three
        // addresses, so the list is empty and no_address_found is expected.
        return known.filter { Math.abs(it.latitude - latitude) < 0.01 && Math.abs(it.longitude - longitude) < 0.01 }.take(maxResults)
    }

    companion object {
        /**
         * Kept in the companion, so the value outlives a test; start() turns it off again.
         */
        var offline = false

        /**
         * Reports a geocoder as present, since Robolectric's device has none.
         */
        @JvmStatic @Implementation
        fun isPresent() = true

        /**
         * Only the third address also carries a locality.
         */
        val known = listOf(address(23.7461, 90.3742, "Road 2, Dhanmondi, Dhaka"), address(23.8067, 90.3686, "Section 10, Mirpur, Dhaka"),
            address(22.3569, 91.7832, "Agrabad Commercial Area, Chattogram").apply { locality = "Chattogram" })

        private fun address(latitude: Double, longitude: Double, line: String) = Address(Locale.US).apply {
            this.latitude = latitude; this.longitude = longitude; setAddressLine(0, line)
        }
    }
}

/** Route tracking and reverse geocoding. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class LocationJobsTest {
    /**
     * The main-thread setting must come before the app's first request.
     */
    @Before fun start() { answerOnMainThread(); StandIn.reset(); DeviceGeocoder.offline = false }

    @After fun closeDatabase() { database().close(); AppDatabase.destroyInstance() }

    private fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        // The fix is stamped with the current time and a 5 m accuracy, like a fresh GPS reading.
        this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis(); accuracy = 5f
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /**
     * Room rejects queries on the main thread, so the read runs on an io thread.
     */
    private fun routePoints() = offMainThread { database().coordinateModelDao().getAllCoordinates() }

    @Test fun `tracking started at boot stores each location fix as a route point until it is stopped`() {
        signIn("P1001", "pass1001", "P")
        // With tracking on and location granted, the boot broadcast is expected to schedule an
        // alarm and start FPMTrackingService, which the next two lines check and take.
        AppPreference(app).isTracking = true
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        OnBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNotNull(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
        val tracking = Robolectric.buildService(FPMTrackingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.simulateLocation(location(23.7461, 90.3742))
        // Moves the clock ahead so the second fix is stamped 61 seconds after the first.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 61_000)
        gps.simulateLocation(location(23.8067, 90.3686))
        waitUntil { routePoints().size == 2 }
        assertEquals(listOf(23.7461 to 90.3742, 23.8067 to 90.3686), routePoints().map { it.latitude to it.longitude })

        // After the service is destroyed, a new fix must not add a third point; the pause gives
        // any late write time to show up.
        tracking.destroy()
        gps.simulateLocation(location(23.75, 90.37))
        Thread.sleep(300)
        assertEquals(2, routePoints().size)
    }

    @Test fun `with tracking off the alarm starts nothing, and a running tracker is stopped when the user is checked out`() {
        val login = signIn("P1001", "pass1001", "P")
        // Removes the services queued during sign-in, so the assertNull below sees only what the
        // alarm starts.
        while (shadowOf(app).nextStartedService != null) Unit
        // Tracking is left at its default here, and the alarm is expected to start nothing.
        OnAlarmReceiver().onReceive(app, Intent(app, OnAlarmReceiver::class.java))
        assertNull(shadowOf(app).nextStartedService)

        // Makes ActivityManager list FPMTrackingService as running, so the main screen, seeing a
        // checked-out user, is expected to stop it.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, FPMTrackingService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        AppPreference(app).isCheckedIn = false
        openMainScreen(login)
        assertEquals(FPMTrackingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    /**
     * Returns the result code and the message text; the assertions expect 0 on success and 1 on
     * failure.
     */
    private fun geocode(location: Location?): Pair<Int, String?> {
        var result: Pair<Int, String?>? = null
        // The handler posts to the main looper, so onReceiveResult runs while waitUntil idles it.
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
                result = resultCode to resultData.getString("com.velrinex.fpm.RESULT_DATA_KEY")
            }
        }
        // The service reads the receiver and the location under these keys; a null location is
        // sent to test the missing-data case.
        val intent = Intent(app, FetchAddressIntentService::class.java)
            .putExtra("com.velrinex.fpm.RECEIVER", receiver).putExtra("com.velrinex.fpm.LOCATION_DATA_EXTRA", location)
        Robolectric.buildService(FetchAddressIntentService::class.java, intent).create().startCommand(0, 1)
        waitUntil { result != null }
        return result!!
    }

    @Test fun `a location is turned into the address line the geocoder gives`() {
        assertEquals(0 to "Road 2, Dhanmondi, Dhaka", geocode(location(23.7461, 90.3742)))
        assertEquals(0 to "Section 10, Mirpur, Dhaka", geocode(location(23.8067, 90.3686)))
    }

    @Test fun `missing, unknown or invalid locations and an offline geocoder are reported as errors`() {
        val text = { id: Int -> app.getString(id) }
        assertEquals(1 to text(R.string.no_location_data_provided), geocode(null))
        // No known address lies within 0.01 degrees of this point.
        assertEquals(1 to text(R.string.no_address_found), geocode(location(22.0, 91.0)))
        assertEquals(1 to text(R.string.invalid_lat_long_used), geocode(location(123.0, 90.0)))
        DeviceGeocoder.offline = true
        assertEquals(1 to text(R.string.service_not_available), geocode(location(23.7461, 90.3742)))
    }
}
