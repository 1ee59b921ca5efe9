/*
 * Drives the product replacement screens as rep P1001 of business P, whose sign-in also runs the
 * drawer's update so products are on the device. One test fills in a new replacement through
 * ReturnPlaceActivity and its AddProductsActivity picker, then reads the saved rows back from the
 * database. The other tests store a replacement directly through prDao and check how
 * MyReturnsActivity lists, totals, uploads and edits it. Each path to the rep's list goes through
 * the approval screen's floating button.
 */
package com.velrinex.fpm.returns

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import com.velrinex.fpm.R
import com.velrinex.fpm.doctors.tile
import com.velrinex.fpm.model.ReturnModel
import com.velrinex.fpm.model.ReturnProduct
import com.velrinex.fpm.orders.menu
import com.velrinex.fpm.orders.returnResult
import com.velrinex.fpm.orders.startForResult
import com.velrinex.fpm.promotion.database
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.requisitions.choose
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.MyReturnsActivity
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.ReturnPlaceActivity
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.addProduct.AddProductsActivity
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.returnApproval.ReturnApprovalActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ReplacementTest {
    @Before
    fun start() = signInAs("P1001", "pass1001", "P", update = true)

    /**
     * Resolves a string resource, so toasts are compared with the app's own text.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun pickDate(date: LocalDate) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        press()
    }

    /** The rep's own replacements, reached from "Replace/Cr. Note" -> "Product Replace" and its button. */
    private fun myReplacements(): MyReturnsActivity {
        val approval = open<ReturnApprovalActivity>(tile("productReplace", "Product Replace"))
        // The approval screen's floating button leads to the rep's own list, which follow()
        // returns as the next started screen.
        approval.binding.fab.performClick()
        return approval.follow()
    }

    /** Refused without a customer, then without products; a product needs its expiry and comes once; two products are saved with the reason. */
    @Test
    fun replacementIsPlaced() {
        val mine = myReplacements()
        // With nothing stored yet, the empty-list layout shows, and tapping it is the way to a new
        // replacement.
        waitUntil { mine.binding.content.noOrderLayout.visibility == View.VISIBLE }
        mine.binding.content.noOrderLayout.performClick()
        val place = mine.follow<ReturnPlaceActivity>()
        // The first save is refused for the missing customer, before products are checked. The
        // second, made with depot, customer and reason chosen, is refused for having no products.
        place.menu(R.id.action_save)
        assertEquals(string(R.string.cust_name_req_to_save), toast())
        choose(place.binding.depotAutoCompleteTextView, "Dhaka Depot")
        choose(place.binding.customerAutoCompleteTextView, "Lazz Pharma")
        choose(place.binding.replaceReasonAutoCompleteTextView, "Damaged in transit")
        place.menu(R.id.action_save)
        assertEquals(string(R.string.one_prod_to_save), toast())

        place.binding.addProductButton.performClick()
        // The picker is started for a result from place; request is handed to returnResult once
        // the picker has saved.
        val (adder, request) = startForResult<AddProductsActivity>(place)
        with(adder.binding) {
            choose(aciProductAutoCompleteTextView, "Paracetamol")
            batchChildEditText.setText("PB-21")
            quantityChildEditText.setText("5")
            // Refused without an expiry, even though product, batch and quantity are set.
            addProductButton.performClick()
            assertEquals("Please enter expiry date.", toast())
            expiryDateTextView.performClick()
            pickDate(LocalDate.of(2027, 1, 31))
            addProductButton.performClick()
            // Choosing Paracetamol again is refused by its full name, so each product is taken at
            // most once.
            choose(aciProductAutoCompleteTextView, "Paracetamol")
            addProductButton.performClick()
            assertEquals("Paracetamol 500mg Tab already added.", toast())
            // Omeprazole gets no expiry pick of its own. The database check below shows it stored
            // with the expiry picked for Paracetamol.
            choose(aciProductAutoCompleteTextView, "Omeprazole")
            batchChildEditText.setText("OB-9")
            quantityChildEditText.setText("3")
            addProductButton.performClick()
        }
        adder.menu(R.id.action_save)
        returnResult(adder, request, place)
        // This screen prints the total with one decimal. The next test stores the same two lines
        // at prices 100.0 and 120.0: 5 × 100.0 + 3 × 120.0 = 860.0.
        assertEquals("860.0 Tk", place.binding.totalProductsTextView.text.toString())
        place.menu(R.id.action_save)
        waitUntil { place.isFinishing }
        assertEquals(string(R.string.replacement_added), toast())

        // single() fails unless exactly one unsynced replacement was saved; its replacementDate is
        // the day the test runs.
        val saved = database { prDao().allUnSyncedProductReplacements() }.single()
        assertEquals(listOf("PC01", "D01", "Damaged in transit", LocalDate.now().toString()),
            listOf(saved.customerCode, saved.depotCode, saved.replaceReason, saved.replacementDate))
        val products = database { prDao().getReplacementProducts(saved.replacementNo) }
        // Lines come back with the codes of the chosen products, PP01 and PP02, in the order they
        // were added.
        assertEquals(listOf("PP01 PB-21 5 2027-01-31", "PP02 OB-9 3 2027-01-31"),
            products.map { "${it.productCode} ${it.batchNumber} ${it.quantity} ${it.expiryDate}" })
    }

    /** Today's replacement is listed with its total and none on another day; Sync uploads it once and the rep's pending list then holds it. */
    @Test
    fun replacementsAreListedByDateAndUploaded() {
        database {
            // The serial returned here is set as replacementNo on each product line below, which
            // ties those lines to this replacement.
            val serial = prDao().addProductReplacementModel(ReturnModel("P1001", "P1001-RT-9", LocalDate.now().toString(), "${LocalDate.now()} 10:00:00",
                "Lazz Pharma", "PC01", "D01", "Dhaka Depot", "", "", "Near expiry", 860.0, 23.7461, 90.3742, "Road 2, Dhanmondi", "", 0))
            prDao().addReplacements(listOf(ReturnProduct("PP01", "Paracetamol 500mg Tab", 5, "PB-21", "2027-01-31", 100.0, 0.0, "", 0),
                ReturnProduct("PP02", "Omeprazole 20mg Cap", 3, "OB-9", "2027-01-31", 120.0, 0.0, "", 0)).onEach { it.replacementNo = serial })
        }
        val mine = myReplacements()
        waitUntil { mine.binding.content.recyclerView.adapter?.itemCount == 1 }
        // The list prints the stored 860.0 with two decimals, unlike the one-decimal total on the
        // entry screen.
        assertEquals("860.00 Tk", mine.binding.content.totalTextView.text.toString())
        mine.binding.content.dateRelativeLayout.performClick()
        // Yesterday holds no replacement, so the empty layout comes back.
        pickDate(LocalDate.now().minusDays(1))
        waitUntil { mine.binding.content.noOrderLayout.visibility == View.VISIBLE }

        mine.menu(R.id.action_sync)
        // Sync counts as done once no unsynced replacement is left in the database. The server
        // keeps the return under its RefNo and its product rows under the same ReturnSerial.
        waitUntil { database { prDao().allUnSyncedProductReplacements().isEmpty() } }
        val kept = kept("returns").single { it.text("RefNo") == "P1001-RT-9" }
        assertEquals(listOf("Near expiry", "${LocalDate.now()} 10:00:00"), listOf("ReasonOfReplacement", "ReqDate").map { kept.text(it) })
        assertEquals(listOf("PB-21", "OB-9"), kept("returnProducts").filter { it.text("ReturnSerial") == kept.text("ReturnSerial") }.map { it.text("BatchNumber") })
        // A second Sync finds nothing left, so the replacement is uploaded only once.
        mine.menu(R.id.action_sync)
        waitUntil { toast() == "No data to synchronize" }

        val approval = open<ReturnApprovalActivity>(tile("productReplace", "Product Replace"))
        // The approval list must now hold the serial under which the server keeps the upload.
        waitUntil { approval.returnList.any { it.returnSerial == kept.text("ReturnSerial") } }
        val row = approval.binding.recyclerView.row(0)
        // The rep's own pending replacement shows neither the approve icon nor the decline icon.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.approveImageView, R.id.declineImageView).map { row.findViewById<View>(it).visibility })
    }

    /** A product at 12.30 Tk taken three times totals 36.90 Tk (not 36.91) in the list's product row, and on its row and in the total when the replacement is edited. */
    @Test
    fun replacementTotalsHaveNoRoundingNoise() {
        database {
            // The stored total 36.9 is 3 × 12.3, from the single line of three at 12.3 added
            // below.
            val serial = prDao().addProductReplacementModel(ReturnModel("P1001", "P1001-RT-8", LocalDate.now().toString(), "${LocalDate.now()} 10:00:00",
                "Lazz Pharma", "PC01", "D01", "Dhaka Depot", "", "", "Near expiry", 36.9, 23.7461, 90.3742, "Road 2, Dhanmondi", "", 0))
            prDao().addReplacements(listOf(ReturnProduct("PP01", "Paracetamol 500mg Tab", 3, "PB-21", "2027-01-31", 12.3, 0.0, "", 0)).onEach { it.replacementNo = serial })
        }
        val mine = myReplacements()
        val list = mine.binding.content.recyclerView
        waitUntil { list.adapter?.itemCount == 1 }
        // Tapping the replacement shows its products under it, so row 1 is its product line, whose
        // total has two decimals.
        list.row(0).performClick()
        assertEquals("Total : 36.90 Tk", list.row(1).findViewById<TextView>(R.id.productTotalTextView).text.toString())

        // The edit icon opens ReturnPlaceActivity on the stored replacement; there, both the total
        // and the line total use one decimal.
        list.row(0).findViewById<View>(R.id.editImageView).performClick()
        val place = mine.follow<ReturnPlaceActivity>()
        assertEquals("36.9 Tk", place.binding.totalProductsTextView.text.toString())
        assertEquals("Total : 36.9 Tk", place.binding.invoiceRecyclerView.row(0).findViewById<TextView>(R.id.totalTextView).text.toString())
    }
}
