package com.velrinex.fpm.doctors

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.minibugdev.sheetselection.SheetSelectionItem
import org.robolectric.shadows.ShadowDialog
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.fpmUtility.UtilityActivity
import com.velrinex.fpm.waitUntil
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Signs in, then takes "Update all" from the main screen's drawer as a user does, until the data is on the device. */
fun signInWithData(userId: String, password: String, business: String, ready: (AppDatabase) -> Boolean) {
    deviceCallbacks()
    val login = signIn(userId, password, business)
    val application = RuntimeEnvironment.getApplication()
    var next: Intent? = null
    waitUntil { next = shadowOf(login).nextStartedActivity; next != null }
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    main.onNavigationItemSelected(RoboMenuItem(R.id.nav_update_all))
    val database = AppDatabase.getDatabase(application)!!
    waitUntil(30_000) { offMain { ready(database) } }
}

/** Room refuses queries on the main thread; the test runs on it. */
fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().run { submit(block).get().also { shutdown() } }

/** As on a device, Retrofit's Call.enqueue answers on the main thread only where the VM is Dalvik. */
fun deviceCallbacks() { System.setProperty("java.vm.name", "Dalvik") }

/** The Intent that a tile's bottom sheet starts once the option is picked. */
fun tile(key: String, option: String): Intent {
    val utility = Robolectric.buildActivity(UtilityActivity::class.java).setup().get()
    val position = utility.menuList.indexOfFirst { it.key == key }
    utility.onItemClick(utility.menuList[position], position)
    val sheet = ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<ListView>().single()
    sheet.performItemClick(null, (0 until sheet.adapter.count).first { (sheet.adapter.getItem(it) as SheetSelectionItem).value == option }, 0)
    return shadowOf(utility).nextStartedActivity
}

fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

/** Rows the stand-in keeps in a table. */
fun kept(table: String): List<JsonObject> = StandIn.server.store.table(table).toList()

/** Location allowed (as MainActivity asks) and the device's GPS reporting this place. */
fun deviceAt(latitude: Double, longitude: Double) {
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(application.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
        android.location.Location(android.location.LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis() })
}
