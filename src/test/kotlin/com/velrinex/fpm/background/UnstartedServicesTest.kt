/*
 * Starts the order upload and update check services the way Android starts a declared service,
 * after checking that the manifest resolves the intent to that class. Each test then checks what
 * the service leaves behind: local rows, server store tables, Hawk entries, notifications or
 * broadcasts. order writes one OrderModel and its OrderProduct lines from a background call. The
 * lines are linked through the number that addOrder returns. Every test signs in first, and the
 * server store is reset before each run.
 */
package com.velrinex.fpm.background

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.services.AppUpdateCheckService
import com.velrinex.fpm.services.OrderSyncService
import com.velrinex.fpm.signIn
import com.velrinex.fpm.stubserver.number
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Services that nothing in the app starts, started as Android starts a registered service. */
@RunWith(RobolectricTestRunner::class)
class UnstartedServicesTest {
    private val store = StandIn.server.store

    @Before fun start() { answerOnMainThread(); StandIn.reset() }

    @After fun closeDatabase() { database().close(); AppDatabase.destroyInstance() }

    private fun startService(type: Class<out android.app.Service>) {
        // resolveService returns null for a service not declared in the manifest, so the !! fails
        // the test there. The name comparison confirms the declared class.
        assertEquals(type.name, app.packageManager.resolveService(Intent(app, type), 0)!!.serviceInfo.name)
        // create followed by startCommand with flags 0 and start id 1 gives the service a first
        // start.
        Robolectric.buildService(type, Intent(app, type)).create().startCommand(0, 1)
    }

    /**
     * customer defaults to PC01. Every line gets unit price 100.0, so an order's total is its
     * summed quantity times 100.
     */
    private fun order(reference: String, vararg lines: Pair<String, Int>, customer: String = "PC01") = offMainThread {
        val db = database()
        val number = db.orderDao().addOrder(OrderModel().apply {
            referenceNumber = reference; orderDate = "2026-12-16"; orderTime = "10:30:00"; customerCode = customer; customerName = "Lazz Pharma"
            depotCode = "D01"; ttyCode = "PT01"; paymentMode = "Credit"; latitude = 23.7461; longitude = 90.3742; status = 0 })
        db.orderProductsDao().addProducts(lines.map { (code, count) -> OrderProduct().apply {
            orderNo = number; productCode = code; quantity = count; unitPrice = 100.0 } })
    }

    @Test fun `the order upload service sends every unsynced order and marks it synced`() {
        signIn("P1001", "pass1001", "P")
        offMainThread { database().customerDao().addCustomer(Customer().apply { customercode = "PC01"; customername = "Lazz Pharma"; business = "P" }) }
        order("OR-1", "PP01" to 3, "PP02" to 1)
        order("OR-2", "PP03" to 2)
        startService(OrderSyncService::class.java)

        waitUntil { offMainThread { database().orderDao().allUnSyncedOrders() }.isEmpty() }
        // OR-1 is expected to total (3 + 1) × 100 = 400 and OR-2 to total 2 × 100 = 200. The
        // prefix filter keeps only the orders this test created.
        assertEquals(mapOf("OR-1" to 400.0, "OR-2" to 200.0), store.table("orders").filter { it.text("referenceno").startsWith("OR-") }
            .associate { it.text("referenceno") to it.number("total") })
        // The notification text carries the count of orders sent, here 2.
        waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .any { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "2 Order synced successfully." } }
    }

    @Test fun `each uploaded order carries only its own new customer's images`() {
        signIn("P1001", "pass1001", "P")
        val photo = java.io.File.createTempFile("shop", ".jpg").apply { writeBytes(ByteArray(16)); deleteOnExit() }
        offMainThread { database().customerDao().addCustomer(Customer().apply {
            // This customer has exactly one image path. Both orders below use it, and each
            // uploaded order must report one customer image.
            customercode = "P1001-N1"; customername = "New Shop"; business = "P"; images = arrayListOf(photo.path) }) }
        order("OR-3", "PP01" to 1, customer = "P1001-N1")
        order("OR-4", "PP02" to 1, customer = "P1001-N1")
        startService(OrderSyncService::class.java)

        waitUntil { offMainThread { database().orderDao().allUnSyncedOrders() }.isEmpty() }
        assertEquals(mapOf("OR-3" to 1.0, "OR-4" to 1.0), store.table("orders").filter { it.text("referenceno").startsWith("OR-") }
            .associate { it.text("referenceno") to it.number("customerImages") })
    }

    @Test fun `the update check flags an update only when the server's version code differs from the installed one`() {
        signIn("P1001", "pass1001", "P")
        val heard = ArrayList<Intent>()
        // The receiver records every UPDATE_APP broadcast. RECEIVER_NOT_EXPORTED limits it to
        // broadcasts from inside the app.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { heard.add(intent) }
        }, IntentFilter("com.velrinex.fpm.UPDATE_APP"), Context.RECEIVER_NOT_EXPORTED)
        startService(AppUpdateCheckService::class.java)
        // The first check runs against the server's current version row. It must write NeedUpdate
        // as false and send no broadcast.
        waitUntil { Hawk.contains("NeedUpdate") }
        assertFalse(Hawk.get<Boolean>("NeedUpdate"))
        assertEquals(emptyList<Intent>(), heard)

        // The single appVersions row is replaced with a copy carrying version code 94, a version
        // name and a download link, so the next check sees a different code.
        store.keep("appVersions", store.table("appVersions").single().deepCopy().apply {
            addProperty("versionCode", 94); addProperty("version", "1.9.8"); addProperty("link", "http://apps.example/download/fpm-1.9.8.apk") })
        startService(AppUpdateCheckService::class.java)
        waitUntil { Hawk.get("NeedUpdate", false) }
        // The version code is stored in Hawk as the string "94".
        assertEquals("94", Hawk.get<String>("VersionCode"))
        assertEquals("http://apps.example/download/fpm-1.9.8.apk", Hawk.get<String>("UpdateURL"))
        waitUntil { heard.isNotEmpty() }
        // Exactly one broadcast must arrive, with needUpdate set to true.
        assertEquals(true, heard.single().getBooleanExtra("needUpdate", false))
    }
}
