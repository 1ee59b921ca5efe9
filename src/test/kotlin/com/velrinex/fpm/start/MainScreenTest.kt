/*
 * Tests the main activity's shell: the bottom tabs and their unread badge, the drawer's version
 * check, logout and its unsynced-data warning, and the drawer's table updates. The drawer helper
 * runs a menu item's action as a tap would, shown returns the fragment in the container, and
 * dialog returns the latest dialog if it is an AlertDialog. The tests seed the Room database
 * through query, or change StandIn's store tables, and then compare what the screen or the tables
 * show.
 */
package com.velrinex.fpm.start

import com.velrinex.fpm.toast
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.model.GTINotification
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.home.DashboardFragment
import com.velrinex.fpm.ui.main.home.HomeFragment
import com.velrinex.fpm.ui.main.home.NotificationFragment
import com.velrinex.fpm.ui.main.login.LoginActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before fun start() { System.setProperty("java.vm.name", "Dalvik"); StandIn.reset() }
    @After fun close() = closeDatabase()

    private fun MainActivity.drawer(item: Int) = findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    @Test fun `the tabs switch between home, dashboard and notifications, and the badge counts unread messages`() {
        // The messages are stored before sign-in, so the badge must count them when the main
        // screen opens.
        query { notificationDao().addNotification(GTINotification().apply { title = "One" }) }
        query { notificationDao().addNotification(GTINotification().apply { title = "Two" }) }
        val main = mainScreen("P1001", "pass1001", "P")
        waitUntil { main.shown() is HomeFragment }
        waitUntil { main.findViewById<TextView>(R.id.notificationBadgeTextView)?.text == "2" }
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation)
        tabs.selectedItemId = R.id.navigation_dashboard
        waitUntil { main.shown() is DashboardFragment }
        tabs.selectedItemId = R.id.navigation_notifications
        waitUntil { main.shown() is NotificationFragment }
        // Opening the notifications tab clears the unread flag kept in Hawk.
        assertFalse(Hawk.get<Boolean>("hasUnReadNotification"))
        // For this P user the drawer shows the doctor update item.
        assertTrue(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_update_doctor).isVisible)
    }

    @Test fun `the version check says no update, then offers a newer version and forces it when the stand-in says so`() {
        val main = mainScreen("P1001", "pass1001", "P")
        main.drawer(R.id.nav_upgrade)
        // The store's first release is not yet newer than the app, so the check only shows a
        // toast.
        waitUntil { toast() == main.getString(R.string.no_update_available) }
        val release = StandIn.server.store.table("appVersions").first()
        // The first release gets versionCode 94 and forceUpdate "Y", which makes the next check
        // offer it as a forced update.
        release.addProperty("versionCode", 94); release.addProperty("version", "1.9.8"); release.addProperty("forceUpdate", "Y")
        main.drawer(R.id.nav_upgrade)
        waitUntil { dialog()?.isShowing == true }
        // A forced update dialog cannot be dismissed with back or by touching outside it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val browser = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The positive button opens the release's link from the store in a browser view.
        assertEquals(release.get("link").asString, browser.dataString)
    }

    @Test fun `logging out warns about unsynced orders and completed promotion items, then clears the session and shows login`() {
        val main = mainScreen("P1001", "pass1001", "P")
        // logoutAsks returns the dialog's message and presses the negative button, so the user
        // stays signed in for the next round.
        fun logoutAsks(): String { main.drawer(R.id.nav_logout); waitUntil { dialog()?.isShowing == true }
            return dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() } }
        // Each table is checked with sync_status 0, then 1, then 2. A row with 0 does not warn, a
        // row with 1 does, and 2 is set last so that the next table's first check sees no warning
        // left over from this one.
        for (table in listOf("gift_requirement", "brand_promotion", "competitors_activity")) {
            query { openHelper.writableDatabase.execSQL("INSERT INTO $table(sync_status) VALUES(0)") } // photo only
            assertEquals("Do you want to logout?", logoutAsks())
            query { openHelper.writableDatabase.execSQL("UPDATE $table SET sync_status = 1") } // completed, unsynced
            assertTrue(logoutAsks().startsWith("There are some unsynced data"))
            query { openHelper.writableDatabase.execSQL("UPDATE $table SET sync_status = 2") }
        }
        // An order with status 0 also makes logout warn.
        query { openHelper.writableDatabase.execSQL("INSERT INTO orders(customerName, status) VALUES('Unsent', 0)") }
        main.drawer(R.id.nav_logout)
        waitUntil { dialog()?.isShowing == true }
        assertTrue(dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.startsWith("There are some unsynced data"))
        // Confirming logs out despite the warning.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(main).component!!.className)
        assertFalse(Hawk.get("isLogedIn", false))
    }

    @Test fun `the drawer's updates replace the tables with the stand-in's data`() {
        val main = mainScreen("P1001", "pass1001", "P")
        // A customer that the server does not have is inserted first.
        query { openHelper.writableDatabase.execSQL("INSERT INTO customer(customer_id, customer_name, images) VALUES('OLD', 'Closed shop', '[]')") }
        main.drawer(R.id.nav_update_customer)
        // The update must replace the table, not add to it: the list is filled and the OLD row is
        // gone.
        waitUntil { query { customerDao().allCustomerList() }.let { list -> list.isNotEmpty() && list.none { it.customercode == "OLD" } } }
        // Update-all fills several tables, and the depots match the store's rows with code D01.
        main.drawer(R.id.nav_update_all)
        waitUntil { query { customerDoctorDao().allCustomerDoctorList().isNotEmpty() && doctorDao().allDoctorList().isNotEmpty() } }
        assertEquals(StandIn.server.store.table("depots").count { it.get("depotcode").asString == "D01" },
            query { depotDao().allDepotList().size })
        waitUntil { query { productDao().getAllProductList().isNotEmpty() && giftsDao().getAllGifts().isNotEmpty() } }
        main.drawer(R.id.nav_update_competitor_brand)
        // The competitor brand update is expected to leave exactly two brands.
        waitUntil { query { competitorDao().getAllCompetitorbrandList().size } == 2 }
    }
}
