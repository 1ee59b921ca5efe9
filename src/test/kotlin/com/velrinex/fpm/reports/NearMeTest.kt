package com.velrinex.fpm.reports

import android.view.View
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.doctors.deviceAt
import com.velrinex.fpm.promotion.open
import com.velrinex.fpm.promotion.tile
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
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class NearMeTest {
    private val markers = ArrayList<String>()

    /** As on a device, a spinner tells its selection once laid out, with the selected view. */
    @Before fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }
    @After fun fakeSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /** Play services' map renderer can't be had here: its side of the real GoogleMap notes each marker's title. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapService(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, arguments ->
        when {
            method.name == "clear" -> markers.clear()
            method.name == "addMarker" -> markers.add((arguments[0] as MarkerOptions).title!!)
            method.name == "equals" -> return@newProxyInstance proxy === arguments[0]
            method.name == "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
        }
        when {
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Float::class.javaPrimitiveType -> 0f
            method.returnType.isInterface -> mapService(method.returnType)
            else -> null
        }
    } as T

    private fun nearMe(): CustomerNearMeActivity = open<CustomerNearMeActivity>(tile("nearMe")).also {
        BitmapDescriptorFactory.zza(mapService(zzi::class.java))
        it.onMapReady(GoogleMap(mapService(IGoogleMapDelegate::class.java)))
    }

    /** M5: checked in at Dhanmondi, the rep sees the customers within 5 km, nearest first, then the colleague last seen nearby. */
    @Test fun customersAndColleaguesNearMe() {
        StandIn.reset()
        val main = mainScreen("P1001", "pass1001", "P")
        deviceAt(23.7465, 90.3745)
        attend(openAttendance(main, "Check In"), 1)
        // The colleagues' phones have sent their routes: P1002 is near Dhanmondi 27, P1003 in Uttara.
        val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        StandIn.server.store.keep("locations", row("userId" to "P1002", "latitude" to 23.7520, "longitude" to 90.3790, "time" to now))
        StandIn.server.store.keep("locations", row("userId" to "P1003", "latitude" to 23.8740, "longitude" to 90.3940, "time" to now))

        val screen = nearMe()
        waitUntil { screen.layOut(); markers.isNotEmpty() }
        assertEquals(listOf("PC01 : Lazz Pharma", "PC02 : Tamanna Drug House"), markers)
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_map))
        assertEquals(View.VISIBLE, screen.binding.listCardView.visibility)
        assertEquals(listOf("Road 2, Dhanmondi, Dhaka|01810000001|PC01 : Lazz Pharma", "Road 27, Dhanmondi, Dhaka|01810000002|PC02 : Tamanna Drug House"),
            screen.binding.customerRecyclerView.rows())

        screen.binding.colleagueRadioButton.performClick()
        waitUntil { screen.layOut(); markers == listOf("Sumi Akter (MIO)") }
        assertEquals(listOf("01710000003|Sumi Akter (MIO)"), screen.binding.customerRecyclerView.rows())
    }

    /** Before a check-in the server doesn't know where the rep is. */
    @Test fun unknownLocation() {
        signInRep()
        val screen = nearMe()
        waitUntil { screen.window.decorView.texts().contains("No data found!!!") }
        assertEquals(emptyList<String>(), markers)
    }
}
