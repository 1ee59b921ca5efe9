/*
 * A Robolectric test, signed in as C1001, adds one institution visit with the daily activity
 * screen and checks the record kept under "dailyActivities". The device location is set before the
 * screen opens and again once its purposes have loaded. The test waits until the activity holds a
 * latitude before it drives the form. The submit button appears only after a photo is captured,
 * and the save checks run customer first, then purpose.
 */
package com.velrinex.fpm.returns

import com.velrinex.fpm.open
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.view.View
import com.velrinex.fpm.doctors.deviceAt
import com.velrinex.fpm.promotion.capture
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.photo
import com.velrinex.fpm.requisitions.choose
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.dailyActivity.DailyInputActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DailyActivityTest {
    /** At the device's fix, a photographed visit is refused without customer and purpose, then added for the customer picked. */
    @Test
    fun institutionVisitIsAdded() {
        signInAs("C1001", "pass1001", "C", update = true)
        deviceAt(22.87, 89.53)
        val visit = open<DailyInputActivity>(tile("dailyActivity"))
        // The purpose dropdown is filled asynchronously, and the test waits until its adapter
        // holds two entries.
        waitUntil { visit.binding.purposeExposedDropdown.adapter?.count == 2 }
        // The location is set again once the screen is up; latitude above 1.0 means the activity
        // has taken a fix rather than keeping its unset zero.
        deviceAt(22.87, 89.53)
        waitUntil { visit.latitude > 1.0 }
        with(visit.binding) {
            // Submit stays hidden until an image is captured.
            assertEquals(View.GONE, submitButton.visibility)
            captureImageView.performClick()
            capture(visit, photo("visit.jpg"))
            submitButton.performClick()
            // With no customer chosen, the customer check runs first, before the purpose check.
            assertEquals("Please select a customer", toast())
            choose(customerExposedDropdown, "Khulna Krishi")
            submitButton.performClick()
            assertEquals("Please select visit purpose", toast())
            choose(purposeExposedDropdown, "Farmer meeting")
            submitButton.performClick()
        }
        waitUntil { visit.isFinishing }
        // The toast uses the customer's full name, though the choice was made by the shorter text
        // "Khulna Krishi".
        assertEquals("Visit to Khulna Krishi Ghar added", toast())
        val kept = kept("dailyActivities").single()
        assertEquals(listOf("CC01", "Farmer meeting", LocalDate.now().toString()), listOf("customerCode", "visitPurpose", "activityDate").map { kept.text(it) })
        // The kept latitude is the device fix of 22.87, checked to within 0.01.
        assertEquals(22.87, kept.text("latitude").toDouble(), 0.01)
        // The photo's size is sent as imageLength, which must be above zero.
        assertTrue(kept.text("imageLength").toInt() > 0)
    }
}
