/*
 * Robolectric tests, signed in as P1001, cover placing a credit note with products, editing a
 * stored note and syncing notes. Placing goes from the empty list to the place screen, which
 * starts the product screen for a result and gets the chosen products back through startForResult
 * and returnResult. storeNote writes a note and its two products straight through creditNoteDao,
 * linking them by the serial that addCreditNoteModel returns. Results are read from
 * allUnSyncedProductCreditNotes and getCreditNoteProducts, or, after a sync, from the records kept
 * under "creditNotes" and "creditNoteProducts".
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
import com.velrinex.fpm.model.CreditNoteModel
import com.velrinex.fpm.model.CreditProduct
import com.velrinex.fpm.orders.menu
import com.velrinex.fpm.orders.pick
import com.velrinex.fpm.orders.returnResult
import com.velrinex.fpm.orders.startForResult
import com.velrinex.fpm.promotion.database
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.requisitions.choose
import com.velrinex.fpm.stubserver.number
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.creditnote.AddCreditNoteProductsActivity
import com.velrinex.fpm.ui.main.fpmUtility.creditnote.CreditNotePlaceActivity
import com.velrinex.fpm.ui.main.fpmUtility.creditnote.MyCreditNoteActivity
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
class CreditNoteTest {
    @Before
    fun start() = signInAs("P1001", "pass1001", "P", update = true)

    /**
     * Reads the app's string resources, so these checks follow the resource text rather than a
     * copy of it.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** "Replace/Cr. Note" -> "Credit Note", once its list for today has loaded. */
    private fun myCreditNotes(loaded: (MyCreditNoteActivity) -> Boolean): MyCreditNoteActivity =
        open<MyCreditNoteActivity>(tile("productReplace", "Credit Note")).also { screen -> waitUntil { loaded(screen) } }

    /** Refused without a customer; a product needs a quantity above zero; two products with bonus are saved, saleable, with the reason and the total less 3 percent. */
    @Test
    fun creditNoteIsPlaced() {
        // With no notes for today the empty layout is shown, and tapping it opens the place
        // screen.
        val mine = myCreditNotes { it.binding.content.noOrderLayout.visibility == View.VISIBLE }
        mine.binding.content.noOrderLayout.performClick()
        val place = mine.follow<CreditNotePlaceActivity>()
        // Saving before any customer is chosen is refused with the customer-required message.
        place.menu(R.id.action_save)
        assertEquals(string(R.string.cust_name_req_to_save), toast())
        choose(place.binding.depotAutoCompleteTextView, "Dhaka Depot")
        choose(place.binding.customerAutoCompleteTextView, "Tamanna Drug House")
        choose(place.binding.replaceReasonAutoCompleteTextView, "Near expiry")
        // The sale type is picked by exact text "Saleable" from that field's options.
        place.binding.saleableAutoCompleteTextView.pick { it == "Saleable" }

        place.binding.addProductButton.performClick()
        // Returns the started product activity and the request code that returnResult needs later.
        val (adder, request) = startForResult<AddCreditNoteProductsActivity>(place)
        with(adder.binding) {
            choose(aciProductAutoCompleteTextView, "Omeprazole")
            batchChildEditText.setText("OB-12")
            expiryDateTextView.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(2027, 2, 31)
            press()
            // A quantity of zero is refused; a quantity above zero is required.
            quantityChildEditText.setText("0")
            addProductButton.performClick()
            assertEquals("Please enter product quantity.", toast())
            quantityChildEditText.setText("2")
            bonusQuantityChildEditText.setText("1")
            addProductButton.performClick()
            // No expiry is picked for Ceftriaxone, yet it is stored as 2027-03-31, so the date
            // chosen for the first product carries over.
            choose(aciProductAutoCompleteTextView, "Ceftriaxone")
            batchChildEditText.setText("CB-4")
            quantityChildEditText.setText("1")
            addProductButton.performClick()
        }
        adder.menu(R.id.action_save)
        // Saving on the product screen ends it with a result, which is delivered back to the place
        // screen.
        returnResult(adder, request, place)
        // 475.3 is 490 less 3 percent; for example, at the prices storeNote records, 2 × 120 + 1 ×
        // 250 = 490, and the bonus units are not charged.
        assertEquals("475.3 Tk", place.binding.totalProductsTextView.text.toString())
        place.menu(R.id.action_save)
        waitUntil { place.isFinishing }
        assertEquals(string(R.string.credit_note_added), toast())

        // The saved note is the only unsynced one, and its replacementNo is the key for its
        // products.
        val saved = database { creditNoteDao().allUnSyncedProductCreditNotes() }.single()
        assertEquals(listOf("PC02", "Near expiry", "Saleable", "475.3"), listOf(saved.customerCode, saved.replaceReason, saved.saleType, "${saved.totalSales}"))
        // Quantity is stored as a double, hence "2.0", while the bonus quantity is a whole number.
        assertEquals(listOf("PP02 2.0+1 OB-12 2027-03-31", "PP03 1.0+0 CB-4 2027-03-31"), database { creditNoteDao().getCreditNoteProducts(saved.replacementNo) }
            .map { "${it.productCode} ${it.quantity}+${it.bonusQuantity} ${it.batchNumber} ${it.expiryDate}" })
    }

    /** Today's saleable note to PC02 with Omeprazole and Ceftriaxone, stored as the place screen stores it. */
    private fun storeNote(refNo: String) = database {
        // The returned serial becomes each product's replacementNo, which is what
        // getCreditNoteProducts looks products up by.
        val serial = creditNoteDao().addCreditNoteModel(CreditNoteModel("P1001", refNo, LocalDate.now().toString(), "${LocalDate.now()} 11:00:00",
            "Tamanna Drug House", "PC02", "D01", "Dhaka Depot", "", "", "Near expiry", "Saleable", 475.3, 23.751, 90.378, "Road 27, Dhanmondi", "", 0))
        creditNoteDao().addCreditNotes(listOf(CreditProduct("PP02", "Omeprazole 20mg Cap", 2.0, 1, "OB-12", "2027-03-31", 120.0, 0.0, "PH", "", 0),
            CreditProduct("PP03", "Ceftriaxone 1g Inj", 1.0, 0, "CB-4", "2027-03-31", 250.0, 0.0, "PH", "", 0)).onEach { it.replacementNo = serial })
    }

    /** Today's saleable note with Omeprazole and Ceftriaxone, stored and opened to edit from the list. */
    private fun editStoredNote(): CreditNotePlaceActivity {
        // The test waits for the empty list before storing, so the later count of one shows the
        // list refreshed after the insert.
        val mine = myCreditNotes { it.binding.content.noOrderLayout.visibility == View.VISIBLE }
        storeNote("P1001-CN-5")
        waitUntil { mine.binding.content.recyclerView.adapter?.itemCount == 1 }
        // The edit icon on the only row opens the place screen for that note.
        mine.binding.content.recyclerView.row(0).findViewById<View>(R.id.editImageView).performClick()
        return mine.follow()
    }

    /** A stored saleable note opened to edit shows its sale type and is saved again as saleable. */
    @Test
    fun anEditedNoteKeepsItsSaleType() {
        val place = editStoredNote()
        // The stored sale type must come back into the field when the note is opened for editing.
        assertEquals("Saleable", place.binding.saleableAutoCompleteTextView.text.toString())
        place.menu(R.id.action_save)
        waitUntil { place.isFinishing }
        assertEquals("Saleable", database { creditNoteDao().allUnSyncedProductCreditNotes() }.single().saleType)
    }

    /** A stored product removed on the add screen while editing is gone from the note once it is saved. */
    @Test
    fun aProductRemovedWhileEditingLeavesTheNote() {
        val place = editStoredNote()
        // The product screen opens with the stored products, and the first row removed is PP02
        // (Omeprazole).
        place.binding.addProductButton.performClick()
        val (adder, request) = startForResult<AddCreditNoteProductsActivity>(place)
        adder.binding.addedProductsRecyclerView.row(0).findViewById<View>(R.id.closeImageButton).performClick()
        adder.menu(R.id.action_save)
        returnResult(adder, request, place)
        place.menu(R.id.action_save)
        waitUntil { place.isFinishing }
        val saved = database { creditNoteDao().allUnSyncedProductCreditNotes() }.single()
        // After saving, only Ceftriaxone (PP03) is left linked to the note.
        assertEquals(listOf("PP03"), database { creditNoteDao().getCreditNoteProducts(saved.replacementNo) }.map { it.productCode })
    }

    /** With nothing unsent Sync says so; today's note is listed with its total, then uploaded with its products and shown as sent. */
    @Test
    fun creditNotesAreListedAndUploaded() {
        val mine = myCreditNotes { it.binding.content.noOrderLayout.visibility == View.VISIBLE }
        // Syncing while nothing is unsent only shows this toast.
        mine.menu(R.id.action_sync)
        waitUntil { toast() == "No data to synchronize" }
        storeNote("P1001-CN-4")
        waitUntil { mine.binding.content.recyclerView.adapter?.itemCount == 1 }
        // The list shows the total with two decimals, "475.30 Tk", while the place screen shows
        // "475.3 Tk".
        assertEquals("475.30 Tk", mine.binding.content.totalTextView.text.toString())

        mine.menu(R.id.action_sync)
        // A successful sync leaves no unsynced notes in the database, and the row's sync date
        // changes from "Not synced".
        waitUntil { database { creditNoteDao().allUnSyncedProductCreditNotes().isEmpty() } }
        waitUntil { mine.binding.content.recyclerView.row(0).findViewById<TextView>(R.id.syncDateTextView).text != "Not synced" }
        // The uploaded note is found by its RefNo, and its products are matched to it by
        // CreditNoteID.
        val kept = kept("creditNotes").single { it.text("RefNo") == "P1001-CN-4" }
        assertEquals(listOf("PC02", "Near expiry", "Saleable"), listOf("CustomerCode", "ReasonOfReturn", "SalesType").map { kept.text(it) })
        // Quantity is sent as a number (2.0 read as 2), while BonusQuantity is read back as text.
        assertEquals(listOf("OB-12 2 1", "CB-4 1 0"), kept("creditNoteProducts").filter { it.text("CreditNoteID") == kept.text("CreditNoteID") }
            .map { "${it.text("BatchNumber")} ${it.number("Quantity").toInt()} ${it.text("BonusQuantity")}" })
    }
}
