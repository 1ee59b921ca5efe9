/*
 * Exercises the home screen and what it reaches: the tiles, the weather card, the inbox and the
 * feedback screen. Most cases use the home helper, which finds a view inside the fragment
 * currently in the container, and tap, which clicks a tile and returns the simple name of the
 * activity it started. The weather tests set the static Config location, run the geocoding service
 * by hand and install ParcelledServiceIntents, so the recorded service intent outlives the
 * caller's changes. The @After steps close the database and clear Config.location, which would
 * otherwise leak between tests.
 */
package com.velrinex.fpm.start

import com.velrinex.fpm.toast
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.background.DeviceGeocoder
import com.velrinex.fpm.model.GTINotification
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.home.FeedbackActivity
import com.velrinex.fpm.ui.main.home.NotificationFragment
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import io.nlopez.smartlocation.geocoding.providers.AndroidGeocodingProvider.AndroidGeocodingService
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/** Android hands a started service a parcelled copy of its intent, which the caller may empty afterwards (SmartLocation's geocoding does). */
@Implements(className = "android.app.ContextImpl")
class ParcelledServiceIntents : ShadowContextImpl() {
    /**
     * The method replaces ContextImpl.startService only in tests that list this class in their
     * Config shadows.
     */
    @Implementation
    override fun startService(service: Intent): ComponentName? {
        // The intent is written out and the parcel rewound to position 0, so that createFromParcel
        // reads from the start.
        val parcel = Parcel.obtain().apply { service.writeToParcel(this, 0); setDataPosition(0) }
        // The copy, not the caller's intent, is what gets recorded, so later changes to the
        // original cannot empty it. The parcel is recycled only after it has been read.
        return super.startService(Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() })
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before fun start() { System.setProperty("java.vm.name", "Dalvik"); StandIn.reset() }
    @After fun close() = closeDatabase()
    /**
     * Config.location is static, so a location set by a weather test would otherwise leak into the
     * next test.
     */
    @After fun forgetLocation() { Config.location = null }

    /**
     * The view is looked up in whichever fragment is in the container at the time of the call, so
     * it still works after a tab switch.
     */
    private fun MainActivity.home(id: Int) = supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView().findViewById<View>(id)

    private fun MainActivity.tap(tile: Int): String {
        home(tile).performClick()
        // nextStarted waits for the activity the click started. Only the class name after the last
        // dot is kept.
        return nextStarted(this).component!!.className.substringAfterLast('.')
    }

    @Test fun `the home tiles open their screens, Order opening SMS invoices for business K at Level2`() {
        val main = mainScreen("P1001", "pass1001", "P")
        // The tiles are tapped in list order, and each maps to the activity it opened.
        assertEquals(listOf("AttendanceActivity", "DocumentCategoryActivity", "OrdersActivity", "UtilityActivity", "FeedbackActivity"),
            listOf(R.id.attendanceLayout, R.id.learningMatLayout, R.id.orderPlacingLayout, R.id.utilityLayout, R.id.feedbackLayout).map { main.tap(it) })
        // Clearing Hawk ends P1001's stored session, so the K user signs in as a new login.
        Hawk.deleteAll()
        // For the business K user at Level2, the same Order tile opens SmsInvoiceActivity instead
        // of OrdersActivity.
        assertEquals("SmsInvoiceActivity", mainScreen("K2001", "pass2001", "K").tap(R.id.orderPlacingLayout))
    }

    @Test @org.robolectric.annotation.Config(shadows = [DeviceGeocoder::class, ParcelledServiceIntents::class])
    fun `the weather shows the stand-in's temperature and the geocoder's place for the device's location`() {
        val main = mainScreen("P1001", "pass1001", "P")
        // Both Config.location and Config.lat and Config.lng are set, and the place expected for
        // these coordinates is "Chattogram".
        Config.location = Location("gps").apply { latitude = 22.3569; longitude = 91.7832; time = System.currentTimeMillis() }
        Config.lat = 22.3569; Config.lng = 91.7832
        // The retry button starts a new weather and place lookup.
        main.home(R.id.retryImageView).performClick()
        // generateSequence ends at the first null, so first throws if the geocoding intent was
        // never started.
        val geocoding = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AndroidGeocodingService::class.java.name }
        Robolectric.buildService(AndroidGeocodingService::class.java, geocoding).create().startCommand(0, 1)
        waitUntil { Hawk.get("weatherAddress", "") == "Chattogram" && main.home(R.id.temperatureTextView).let { it is TextView && it.text == "26\u00B0C" } }
        assertEquals("clear sky", (main.home(R.id.descriptionTextView) as TextView).text)
        main.home(R.id.retryImageView).performClick() // the place can land one refresh behind the weather (HomeFragment.updateWeather)
        // After the second refresh the place stored by the first one is shown.
        waitUntil { (main.home(R.id.locationTextView) as TextView).text == "Chattogram" }
    }

    @Test @org.robolectric.annotation.Config(shadows = [DeviceGeocoder::class, ParcelledServiceIntents::class])
    fun `weather that lands while the home screen is paused shows once it resumes`() {
        val main = mainScreen("P1001", "pass1001", "P")
        Config.location = Location("gps").apply { latitude = 22.3569; longitude = 91.7832; time = System.currentTimeMillis() }
        Config.lat = 22.3569; Config.lng = 91.7832
        // The weather request is started while the fragment is still resumed.
        main.home(R.id.retryImageView).performClick()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow() // paused, as behind a prompt
        // The answer is kept under lastUpdateWeather while the fragment cannot show it.
        waitUntil { Hawk.contains("lastUpdateWeather") }
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow()
        // This is read right after resuming, without waiting, so the fragment must apply the
        // stored weather when it resumes.
        assertEquals("26\u00B0C", (main.home(R.id.temperatureTextView) as TextView).text.toString())
        assertEquals(View.GONE, main.home(R.id.progressBar).visibility)
    }

    @Test fun `the inbox lists the stored messages, or shows the empty state`() {
        val main = mainScreen("P1001", "pass1001", "P")
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation)
        tabs.selectedItemId = R.id.navigation_notifications
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is NotificationFragment }
        // With no messages stored, the empty-state layout is shown first.
        waitUntil { main.home(R.id.noNotificationLayout).visibility == View.VISIBLE }
        // The inserts run through query, on an io thread, because Room refuses the main thread.
        query { notificationDao().addNotification(GTINotification().apply { title = "Meeting"; message = "At ten" }) }
        query { notificationDao().addNotification(GTINotification().apply { title = "Target"; message = "Raised" }) }
        // Switching away and back makes the inbox load again, so the two new rows are read.
        tabs.selectedItemId = R.id.navigation_home
        tabs.selectedItemId = R.id.navigation_notifications
        waitUntil { (main.home(R.id.recyclerView) as RecyclerView).adapter?.itemCount == 2 }
    }

    @Test fun `feedback is sent and kept, an empty one refused, and the helpline opens the dialer`() {
        val main = mainScreen("P1001", "pass1001", "P")
        main.home(R.id.feedbackLayout).performClick()
        val feedback = start<FeedbackActivity>(nextStarted(main))
        val send = feedback.findViewById<View>(R.id.sendButton)
        // With the text box still empty, the screen refuses to send.
        send.performClick()
        assertEquals("Please write your feedback", toast())
        feedback.findViewById<EditText>(R.id.feedbackEditText).setText("The order screen is quick")
        send.performClick()
        waitUntil { toast() == "FEEDBACK sent successfully!!!" }
        // single throws unless the store's feedback table holds exactly one row, so a second send
        // would also fail here.
        assertEquals("The order screen is quick", StandIn.server.store.table("feedback").single().get("feedback").asString)
        // The toolbar's call item opens the dialer with the helpline number and does not place the
        // call.
        shadowOf(feedback).clickMenuItem(R.id.action_call)
        val dial = nextStarted(feedback)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09610000001", dial.dataString)
    }
}
