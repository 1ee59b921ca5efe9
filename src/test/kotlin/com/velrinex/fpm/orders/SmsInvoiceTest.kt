/*
 * Robolectric tests cover editing SMS invoices. A user of business U or K opens SmsInvoiceActivity
 * and taps the first invoice's edit icon. The user then changes lines on EditProductsActivity and
 * syncs, and the test reads back the invoice details the server store kept. Each test starts from
 * StandIn.reset() and closes and destroys the database at the end. Some tests change store tables
 * before or during the test to control what the screens receive.
 */
package com.velrinex.fpm.orders

import com.velrinex.fpm.row
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.ui.main.orderCollection.smsInvoiceEdit.EditProductsActivity
import com.velrinex.fpm.ui.main.orderCollection.smsInvoiceEdit.SmsInvoiceActivity
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SmsInvoiceTest {
    /**
     * A getter, so every read reaches the store of the current StandIn.server.
     */
    private val store get() = StandIn.server.store

    @Before
    fun seed() { StandIn.reset() }

    @After
    fun closeDatabase() { database.close(); AppDatabase.destroyInstance() }

    /** The home "Order" tile of these users opens the SMS invoices; the first one's edit icon is tapped. */
    private fun openInvoice(): SmsInvoiceActivity {
        val invoices = start<SmsInvoiceActivity>(Intent(app, SmsInvoiceActivity::class.java))
        // Waits for the single seeded invoice, because row(0) needs a row that is already laid
        // out.
        waitUntil { invoices.binding.recyclerView.adapter!!.itemCount == 1 }
        invoices.binding.recyclerView.row(0).findViewById<android.view.View>(R.id.editImageView).performClick()
        return invoices
    }

    private fun EditProductsActivity.lines() = findViewById<RecyclerView>(R.id.productsRecyclerView)

    /**
     * Opens sync from the menu, then confirms it on the dialog that follows.
     */
    private fun EditProductsActivity.sync() {
        menu(R.id.action_sync)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Finds the one stored invoice with this serial and maps its detail lines to code and
     * quantity; Quantity is read as a double and cut to an Int by toInt.
     */
    private fun quantities(serial: String) = store.table("smsInvoices").single { it.get("InvoiceSerial").asString == serial }
        .getAsJsonArray("details").map { it.asJsonObject.let { line -> line.get("ProductCode").asString to line.get("Quantity").asDouble.toInt() } }

    @Test
    fun editedInvoiceLinesArePostedBackAndTheListReloads() {
        signInWithMasterData("U3001", "pass3001", "U")
        val invoices = openInvoice()
        val (edit, request) = startForResult<EditProductsActivity>(invoices)
        waitUntil { edit.dataAdapter != null }
        // Row 0 (UP01) changes to 12 while UP02 keeps its 5.
        edit.lines().row(0).findViewById<EditText>(R.id.quantityEditText).setText("12")
        edit.sync()
        waitForToast("Product sync successful.")
        // Handing the result back after the sync lets the invoice list reload, which the progress
        // layout going away confirms.
        returnResult(edit, request, invoices)
        assertEquals(listOf("UP01" to 12, "UP02" to 5), quantities("SMS-U-1"))
        waitUntil { invoices.binding.progressLayout.visibility == android.view.View.GONE }
    }

    @Test
    fun businessUCannotEditAfterTheCutOffTime() {
        // With the cut-off set to 00:00:00, any time of day is at or past it, so the edit icon
        // only shows the toast.
        store.table("smsInvoiceEditTimes").single().addProperty("until", "00:00:00")
        signInWithMasterData("U3001", "pass3001", "U")
        val invoices = openInvoice()
        waitForToast("You can't edit after 00:00:00")
        // Takes every queued activity start and finds none for the edit screen.
        assertEquals(null, generateSequence { shadowOf(invoices).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == EditProductsActivity::class.java.name })
    }

    @Test
    fun aStockRequestThatFindsNoStockCanBeTriedAgain() {
        signInWithMasterData("U3001", "pass3001", "U")
        val (edit, _) = startForResult<EditProductsActivity>(openInvoice())
        waitUntil { edit.dataAdapter != null }
        // Row 1's stock text requests stock, and at first the store has none for that product.
        edit.lines().row(1).findViewById<android.view.View>(R.id.stockTextView).performClick()
        waitForToast("No stock available")
        // Adding a stock row for UP02 at depot D01 lets the second request find 30.
        store.table("stock").add(com.google.gson.JsonObject().apply {
            addProperty("depotcode", "D01"); addProperty("productcode", "UP02"); addProperty("Stock", 30)
        })
        edit.lines().row(1).findViewById<android.view.View>(R.id.stockTextView).performClick()
        waitUntil { edit.orderProducts[1].stock == "30" }
    }

    @Test
    fun businessKIsStoppedOverTheStockValueAndStockDayLimits() {
        signInWithMasterData("K2001", "pass2001", "K")
        val invoices = openInvoice()
        val (edit, _) = startForResult<EditProductsActivity>(invoices)
        // Waits until brand-wise maximum amounts have loaded for both brands, because the limit
        // check needs them.
        waitUntil { edit.dataAdapter?.brandWiseMaxOrderAbleAmountMap?.size == 2 }
        edit.lines().row(0).findViewById<android.view.View>(R.id.stockTextView).performClick()
        waitUntil { edit.orderProducts[0].stock == "80" }
        // 25 units of 50101 exceed its brand's maximum stock value, so the sync is refused and the
        // store keeps 5 and 3.
        edit.lines().row(0).findViewById<EditText>(R.id.quantityEditText).setText("25")
        edit.sync()
        waitForToast("50101 order amount exceeds the max stock value limit")
        assertEquals(listOf("50101" to 5, "50102" to 3), quantities("SMS-K-1"))

        // Setting KB2's StockDays to 10 and reopening the invoice makes the unchanged lines fail
        // the stock-day check instead.
        store.table("stockNorms").single { it.get("BrandCode").asString == "KB2" }.addProperty("StockDays", 10)
        val again = openInvoice()
        val (second, _) = startForResult<EditProductsActivity>(again)
        waitUntil { second.dataAdapter?.brandWiseStockDayLimitVsActualMap?.size == 2 }
        second.sync()
        waitForToast("(Red color) Brand's stock days exceeds the max stock days limit")
        assertEquals(listOf("50101" to 5, "50102" to 3), quantities("SMS-K-1"))
    }
}
