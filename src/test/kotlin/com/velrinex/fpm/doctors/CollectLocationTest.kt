/*
 * Drives the location collection flow. Business P first chooses a type (customer, doctor or
 * institute), then picks an item from a list and opens its location screen. pin() supplies a GPS
 * fix, runs the address lookup service by hand, and submits. The test then checks the customer's
 * coordinates in the local database, the refreshed institute list, the "itemLocations" rows sent
 * to StandIn's server, and the server's customer row. Business H skips type selection and goes
 * straight to the customer list.
 */
package com.velrinex.fpm.doctors

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.Activity
import android.widget.TextView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.DoctorInstitute
import com.velrinex.fpm.signIn
import com.velrinex.fpm.services.FetchAddressIntentService
import com.velrinex.fpm.ui.main.fpmUtility.collectLocation.CollectLocationActivity
import com.velrinex.fpm.ui.main.fpmUtility.collectLocation.ItemListActivity
import com.velrinex.fpm.ui.main.fpmUtility.collectLocation.TypeSelectActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CollectLocationTest {
    /** The item named in the list (found by [search] when given) is opened, the device reports where it stands, the address is looked up and Submit is tapped. */
    private fun pin(list: ItemListActivity, name: String, latitude: Double, longitude: Double, search: String = ""): CollectLocationActivity {
        val rows = list.binding.content.doctorRecyclerView
        // More than one row means the list has loaded. A search then narrows it to exactly one.
        waitUntil { (rows.adapter?.itemCount ?: 0) > 1 }
        if (search.isNotEmpty()) {
            list.binding.content.doctorSearchEditText.setText(search)
            waitUntil { rows.adapter!!.itemCount == 1 }
        }
        rows.row((0 until rows.adapter!!.itemCount).first { rows.row(it).findViewById<TextView>(R.id.nameTextView).text.contains(name) }).performClick()
        val screen = list.follow<CollectLocationActivity>()
        screen.binding.submitButton.performClick()
        // Submitting before any fix is refused with this toast.
        assertEquals("Need location to submit attendance", toast())
        deviceAt(latitude, longitude)
        // The screen's latitude is checked against 1.0 because any Dhaka latitude is well above
        // it.
        waitUntil { screen.latitude > 1.0 }
        // Robolectric records started services without running them. All recorded starts are
        // drained, and the last address lookup among them is run here, which puts the Dhaka
        // address on screen.
        val lookUp = generateSequence { shadowOf(screen).nextStartedService }.last { it.component?.className == FetchAddressIntentService::class.java.name }
        Robolectric.buildIntentService(FetchAddressIntentService::class.java, lookUp).create().handleIntent()
        waitUntil { screen.binding.locationTextView.text.contains("Dhaka") }
        screen.binding.submitButton.performClick()
        waitUntil { toast() == "Location Saved, Thank You." }
        return screen
    }

    /** Business P picks the type first; a customer, a doctor and an institute get the device's fix and the address found for it. */
    @Test
    fun customerDoctorAndInstituteLocations() {
        StandIn.reset()
        // The lists need both base customers and both base doctors on the device.
        signInWithData("P1001", "pass1001", "P") { it.customerDao().allCustomerList().size == 2 && it.doctorDao().allDoctorList().size == 2 }
        val types = open<TypeSelectActivity>(tile("collectLocation"))
        types.binding.customerCoverageCardView.performClick()
        pin(types.follow(), "Tamanna", 23.7510, 90.3780)
        // The fix 23.7510, 90.3780 is stored on customer PC02 as the strings "23.751" and
        // "90.378".
        assertEquals(listOf("23.751", "90.378"), offMain { AppDatabase.getDatabase(types)!!.customerDao().getCustomerByCode("PC02") }
            .let { listOf(it.latitude, it.longitude) })
        types.binding.doctorCardView.performClick()
        pin(types.follow(), "Farhana", 23.7465, 90.3735)
        types.binding.institutionCardView.performClick()
        val institutes = types.follow<ItemListActivity>()
        val instituteScreen = pin(institutes, "Ibn Sina", 23.7448, 90.3722, search = "Ibn")
        assertEquals(Activity.RESULT_OK, shadowOf(instituteScreen).resultCode)
        // After the institute's result is handed back, the list's own instituteList is read: the
        // first institute has no latitude, and the pinned one now has 23.7448.
        shadowOf(institutes).receiveResult(instituteScreen.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("", "23.7448"), ReflectionHelpers.getField<List<DoctorInstitute>>(institutes, "instituteList").map { it.latitude })

        // One location row is sent for each pin, in order, each carrying the address found for it.
        assertEquals(listOf("customer PC02 23.751 90.378 Gulshan Avenue, Dhaka 1212, Bangladesh", "doctor 1 23.7465 90.3735 Gulshan Avenue, Dhaka 1212, Bangladesh",
            "institute INST02 23.7448 90.3722 Gulshan Avenue, Dhaka 1212, Bangladesh"),
            kept("itemLocations").map { listOf("category", "id", "latitude", "longitude", "address").joinToString(" ") { name -> it.get(name).asString } })
        // The server's customer row for PC02 is updated with the latitude too.
        val customer = StandIn.server.store.table("customers").first { it.get("customercode").asString == "PC02" }
        assertEquals("23.751", customer.get("Latitude").asString)
    }

    /** Other businesses go straight to their customers. */
    @Test
    fun otherBusinessesGoStraightToCustomers() {
        StandIn.reset()
        // deviceCallbacks is called before signing in so Retrofit answers on the main thread, as
        // on a device.
        deviceCallbacks()
        signIn("H1001", "pass1001", "H")
        val intent = tile("collectLocation")
        // For business H, the tile's Intent opens ItemListActivity directly with type "Customer".
        assertEquals(ItemListActivity::class.java.name, intent.component!!.className)
        assertEquals("Customer", intent.getStringExtra("type"))
    }
}
