/*
 * Tests attendance check-in and check-out as the server and the Android service manager see them.
 * openAttendance grants location permissions, taps the home fragment's attendance tile and waits
 * for the submit button to name the next step. attend then picks a workplace, takes a selfie,
 * waits for a location reading and submits until the screen closes. The server's attendance table
 * records each submission, and the tracking service is started on check-in and stopped on
 * check-out.
 */
package com.velrinex.fpm.start

import com.velrinex.fpm.toast
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import com.belrelix.basic_image_picker.model.BasicImageData
import com.google.gson.JsonObject
import android.view.View
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.promotion.capture
import com.velrinex.fpm.promotion.photo
import com.velrinex.fpm.services.FPMTrackingService
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.home.AttendanceActivity
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opens Attendance from its home tile once the stand-in has said which of check-in or check-out is next. */
fun openAttendance(main: MainActivity, next: String): AttendanceActivity {
    // Fine and background location are both granted before the screen opens, so it can get a
    // location reading.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView().findViewById<android.view.View>(R.id.attendanceLayout).performClick()
    // The tapped tile starts AttendanceActivity with an intent, which is taken from main and
    // started as the screen under test.
    val screen = start<AttendanceActivity>(nextStarted(main))
    // The button's text says which step, Check In or Check Out, comes next.
    waitUntil { screen.binding.submitButton.text == next }
    return screen
}

/** Picks the workplace, takes the selfie where the device stands and submits, until the screen closes. */
fun attend(screen: AttendanceActivity, workplace: Int) {
    screen.binding.workPlaceSpinner.setSelection(workplace)
    screen.binding.captureImageView.performClick()
    capture(screen, photo("selfie.jpg"))
    // Latitude stays at or below 1.0 until a reading arrives; the reading here gives 23.7461.
    waitUntil { screen.latitude > 1.0 }
    screen.binding.submitButton.performClick()
    waitUntil { screen.isFinishing }
}

@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    @Before fun start() { System.setProperty("java.vm.name", "Dalvik"); StandIn.reset() }
    @After fun close() = closeDatabase()

    /**
     * Turns each stored row into its type, workplace and latitude, joined by spaces.
     */
    private fun kept() = StandIn.server.store.table("attendance").map { row: JsonObject ->
        listOf("attendancetype", "expensehead", "lattitude").joinToString(" ") { row.get(it).asString } }

    @Test fun `check-in with workplace, selfie and location, refused without a fix, starts tracking, and check-out stops it`() {
        val main = mainScreen("P1001", "pass1001", "P")
        val checkIn = openAttendance(main, "Check In")
        checkIn.binding.captureImageView.performClick()
        val selfie = photo("first.jpg").path
        // The selfie is handed back directly as BasicImageData, and submit is tapped without
        // waiting for a location reading.
        shadowOf(checkIn).receiveResult(shadowOf(checkIn).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("BasicImageData", BasicImageData(selfie, selfie, selfie)))
        checkIn.binding.submitButton.performClick()
        // Submitting then is refused for lack of location.
        assertEquals("Need location to submit attendance", toast())
        checkIn.binding.workPlaceSpinner.setSelection(2); waitUntil { true }
        // For this P user, Out Station at index 2 does not show the place spinner.
        assertEquals(View.GONE, checkIn.binding.outStationPlaceSpinner.visibility)
        attend(checkIn, 1)
        // Index 1 is Head Quarter; the check-in stores its type, the workplace and the latitude of
        // the reading.
        assertEquals(listOf("Check In Head Quarter 23.7461"), kept())
        // Drains every started service; the last one is the tracking service that check-in
        // started.
        assertEquals(FPMTrackingService::class.java.name, generateSequence { shadowOf(app).nextStartedService }.last().component!!.className)

        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, FPMTrackingService::class.java) }
        // The activity manager is made to report the tracking service as running, so check-out has
        // one to stop.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        attend(openAttendance(main, "Check Out"), 0)
        // Index 0 is Ex-Head Quarter, stored after the check-in row.
        assertEquals(listOf("Check In Head Quarter 23.7461", "Check Out Ex-Head Quarter 23.7461"), kept())
        assertEquals(FPMTrackingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test fun `at Level3 the out-station place is asked for only while Out Station is the workplace, and must be picked`() {
        val screen = openAttendance(mainScreen("U3001", "pass3001", "U"), "Check In")
        val place = screen.binding.outStationPlaceSpinner
        // Out Station (index 2) shows the place spinner, and Head Quarter (index 1) hides it.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(2, 1).map { screen.binding.workPlaceSpinner.setSelection(it); waitUntil { true }; place.visibility })
        screen.binding.workPlaceSpinner.setSelection(2); waitUntil { true }
        screen.binding.captureImageView.performClick()
        capture(screen, photo("selfie.jpg"))
        waitUntil { screen.latitude > 1.0 }
        screen.binding.submitButton.performClick()
        // A submit with Out Station but no place picked is refused.
        assertEquals("Please select specific place", toast())
        place.setSelection(2)
        // Place index 2 is Chattogram.
        waitUntil { screen.outstationPlace == "Chattogram" }
        screen.binding.submitButton.performClick()
        waitUntil { screen.isFinishing }
        // Out Station is saved as expensehead and the place as expensesubhead.
        assertEquals("Out Station Chattogram", StandIn.server.store.table("attendance").single().let { it.get("expensehead").asString + " " + it.get("expensesubhead").asString })
    }
}
