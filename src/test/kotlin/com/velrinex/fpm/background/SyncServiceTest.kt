/*
 * Exercises the drawer's Sync from end to end. syncAs signs in, writes rows through the caller's
 * lambda, opens the main screen and selects Sync. It then presses the positive button of the "Data
 * Synchronisation" dialog, idles the main looper and runs SyncService. Each test waits on the
 * local unsynced queries and the posted notifications, then compares the server store's tables
 * with what was saved. The first test covers business P's priority products, sales, gifts, brand
 * promotions and competitor activities. The second covers business H's secondary sales and cash
 * collections, where one sale and one collection must stay apart from the accepted ones.
 */
package com.velrinex.fpm.background

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.google.gson.JsonObject
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.BrandPromotionModel
import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.model.CompetitorsActivityModel
import com.velrinex.fpm.model.GiftRequirementModel
import com.velrinex.fpm.model.SalesModel
import com.velrinex.fpm.model.SalesProduct
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData
import com.velrinex.fpm.services.SyncService
import com.velrinex.fpm.signIn
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The drawer's Sync uploads the rows saved offline and marks them synced. */
@RunWith(RobolectricTestRunner::class)
class SyncServiceTest {
    private val store = StandIn.server.store

    @Before fun start() { answerOnMainThread(); StandIn.reset() }

    @After fun closeDatabase() { database().close(); AppDatabase.destroyInstance() }

    /**
     * Writes 2048 bytes under the cache directory and returns the path. Reusing a name overwrites
     * the same file, so the repeated brand and competitor rows share one image each.
     */
    private fun photo(name: String) = File(app.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }.path

    /** Sign in, open the drawer's Sync, confirm, and let the service Android starts do its work. */
    private fun syncAs(userId: String, password: String, business: String, saveOffline: (AppDatabase) -> Unit) {
        val login = signIn(userId, password, business)
        offMainThread { saveOffline(database()); 0 }
        val main = openMainScreen(login)
        main.onNavigationItemSelected(main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_sync))
        // Takes the newest alert with this title, since other dialogs may have been shown on the
        // way.
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { shadowOf(it).title == "Data Synchronisation" }
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the work queued by the click run on the main thread before the started
        // service is run.
        shadowOf(Looper.getMainLooper()).idle()
        runStartedService(SyncService::class.java)
    }

    /**
     * A notification without a title would map to the string "null" here, because toString is
     * called on the nullable value.
     */
    private fun shownTitles() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    @Test fun `priority products, secondary sales, gift requirements, brand promotions and competitor activities are uploaded`() {
        syncAs("P1001", "pass1001", "P") { db ->
            db.doctorPriorityProductDao().addProduct(DoctorProductData().apply { doctorId = "1"; productCode = "PP01"; productSL = "1"; status = 2 })
            // After sync only PP01, saved with status 2, is expected locally, now with status 1.
            // PP02, saved with status 3, is expected neither locally nor on the server for doctor
            // 1.
            db.doctorPriorityProductDao().addProduct(DoctorProductData().apply { doctorId = "1"; productCode = "PP02"; productSL = "2"; status = 3 })
            db.giftRequirementDao().addGiftRequirement(GiftRequirementModel().apply {
                // The first gift row lists two products and the second lists one, so the server's
                // products arrays are expected to have sizes 1 and 2.
                doctorId = "1"; productCode = "PP01,PP02"; resourceName = "Pen,Pad"; period = "202612,202612"
                captureDate = "2026-12-16"; captureDateTime = "20261216101500"; imgPath = photo("gift.jpg"); status = 1 })
            db.giftRequirementDao().addGiftRequirement(GiftRequirementModel().apply {
                doctorId = "2"; productCode = "PP01"; resourceName = "Pen"; period = "202612"
                captureDate = "2026-12-16"; captureDateTime = "20261216102000"; imgPath = photo("gift2.jpg"); status = 1 })
            // addSales returns the new order number, which links each SalesProduct to its sale.
            // The loop creates sales SS-1 and SS-2.
            for (n in 1..2) db.salesProductsDao().addProducts(listOf(SalesProduct(db.salesDao().addSales(SalesModel("SS-$n", "2026-12-16",
                "2026-12-16", "Rafiq", "SR01", "HD01", "HT01", "Route 1", 900.0, 23.8, 90.4, "", 0)), "PP01", "Napa", 2, 450.0)))
            repeat(2) { db.brandPromotionDao().addBrandPromotion(BrandPromotionModel().apply {
                doctorId = "2"; brandCode = "B01"; doctorComment = "Prescribes it for fever"; captureDate = "2026-12-16"
                captureDateTime = "20261216103000"; imgPath = photo("brand.jpg"); status = 1 }) }
            repeat(2) { db.competitorActivityDao().addCompetitorActivity(CompetitorsActivityModel().apply {
                categoryId = "1"; companyCode = "C01"; brandCode = "CB01"; doctorId = "1"; mediaType = "Image"; remarks = "Free samples"
                captureDate = "2026-12-16"; captureDateTime = "20261216104000"; mediaPath = photo("rival.jpg"); status = 1 }) }
        }
        val db = database()
        // The wait needs all four unsynced queries to be empty and five completion notifications
        // to be shown. Sales has no unsynced query here, but its completion title is one of the
        // five.
        waitUntil { offMainThread { db.doctorPriorityProductDao().allUnSyncedProducts().size + db.brandPromotionDao().allUnSyncedBrandPromotion().size +
            db.competitorActivityDao().allUnSyncedCompetitorActivity().size + db.giftRequirementDao().allUnSyncedGiftRequirement().size } == 0 &&
            shownTitles().count { it.endsWith("Sync Complete") } == 5 }

        assertEquals(listOf("PP01" to "1"), offMainThread { db.doctorPriorityProductDao().getAllProduct() }.map { it.productCode to it.status.toString() })
        assertEquals(listOf("PP01"), store.table("doctorProducts").filter { it.text("DoctorId") == "1" }.map { it.text("ProductCode") })
        assertEquals(listOf(1, 2), store.table("giftRequirements").map { it.getAsJsonArray("products").size() }.sorted())
        assertEquals(List(2) { "Prescribes it for fever" }, store.table("brandPromotions").map { it.text("comments") })
        // The expected media name is built from a prefix, the user id and the row's
        // captureDateTime. Both rows share the same time, so the name repeats.
        assertEquals(List(2) { "know_comp_P1001_20261216104000.jpeg" }, store.table("competitorActivities").map { it.text("media") })
        assertEquals(listOf("SS-1", "SS-2"), store.table("secondarySales").map { it.text("referenceno") }.sorted())
        assertEquals(setOf("Product Priority Sync Complete", "Sales Sync Complete", "Gift Requirement Sync Complete", "Brand Promotion Sync Complete",
            "Competitors Activity Sync Complete"), shownTitles().toSet())
    }

    @Test fun `secondary sales and cash collections are uploaded, refused and repeated ones are kept apart`() {
        // This collection for HC01 is kept on the server first, with the same date and amount as
        // one local row. That row is expected to come back as already received.
        store.keep("cashCollections", JsonObject().apply { addProperty("userid", "H1001"); addProperty("customercode", "HC01")
            addProperty("paymentdate", "2026-12-10"); addProperty("paymentamount", "5000"); addProperty("chequeno", "") })
        syncAs("H1001", "pass1001", "H") { db ->
            db.customerDao().addCustomer(Customer().apply { customercode = "HC01"; customername = "Haque Traders"; business = "H" })
            // SS-2 has a line with quantity 0 and is expected to stay unsynced. SS-1 is expected
            // to be sent with total quantity 2 + 4 = 6.
            for ((reference, quantity) in listOf("SS-1" to 4, "SS-2" to 0)) {
                val orderNo = db.salesDao().addSales(SalesModel(reference, "2026-12-16", "2026-12-16", "Rafiq", "SR01", "HD01", "HT01",
                    "Route 1", 1800.0, 23.8, 90.4, "", 0))
                db.salesProductsDao().addProducts(listOf(SalesProduct(orderNo, "HP01", "Urea", 2, 450.0), SalesProduct(orderNo, "HP02", "TSP", quantity, 300.0)))
            }
            // The 7500 collection is new, while the 5000 one matches the row kept on the server
            // above.
            for ((date, paid) in listOf("2026-12-16" to "7500", "2026-12-10" to "5000")) db.cashCollectionDao().addCollection(CashCollectionModel().apply {
                collectionDate = date; customerCode = "HC01"; paymentMode = "Cash"; amount = paid; costAmount = "0"; remarks = "Paid at shop"
                images = arrayListOf(photo("receipt$paid.jpg")) })
        }
        val db = database()
        // The wait ends once exactly one sale is still unsynced and no collection is.
        waitUntil { offMainThread { db.salesDao().allUnSyncedSales().size == 1 && db.cashCollectionDao().allUnSyncedCollection().isEmpty() } }

        assertEquals(listOf("SS-2"), offMainThread { db.salesDao().allUnSyncedSales() }.map { it.referenceNumber })
        assertEquals(listOf("SS-1" to "6"), store.table("secondarySales").map { it.text("referenceno") to it.text("totalQuantity") })
        // Collections are keyed by amount. Status 1 with the received message marks the accepted
        // one, and status 2 with the already-received message marks the repeat.
        val collections = offMainThread { db.cashCollectionDao().getAllCollectionList() }.associate { it.amount to (it.status to it.message) }
        assertEquals(1 to "Collection of 7500.0 received", collections["7500"])
        assertEquals(2 to "This collection was already received", collections["5000"])
        // The server holds the kept row plus the new one, two in all.
        assertEquals(2, store.table("cashCollections").size)
        // Only the started title mentions Sales, so no Sales completion notification is posted
        // when a sale is refused.
        assertEquals(listOf("Secondary Sales Sync Started"), shownTitles().filter { "Sales" in it })
    }
}
