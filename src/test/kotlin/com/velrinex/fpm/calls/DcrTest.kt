/*
 * Drives the DCR screens from the My Utilities tile through entry, edit, delete, sync and the log
 * book, against StandIn's server store. Every test starts from signInWithMasterData, so doctors,
 * products, samples and gifts are in the local database before any screen opens. openDcrs launches
 * the tile's screen and waits for the time check to settle. fillDcr then walks the form: it picks
 * the doctor, fills the comment dialog, and adds product rows in AddDCRProductsActivity with gifts
 * from the first row's dialog. Finally it hands the product screen's result back to the form.
 * Tests switch connectivity with online, so saves stay local until a later sync. After each test
 * the store's clock is reset and the database instance dropped.
 */
package com.velrinex.fpm.calls

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.Brand
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.fpmUtility.dcr.DCRsActivity
import com.velrinex.fpm.ui.main.fpmUtility.dcr.DcrCommentDialog
import com.velrinex.fpm.ui.main.fpmUtility.dcr.DcrPlaceActivity
import com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct.AddDCRProductRVAdapter
import com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct.AddDCRProductsActivity
import com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct.AddGiftDialog
import com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct.AddSampleDialog
import com.velrinex.fpm.ui.main.fpmUtility.expense.ExpenseListActivity
import com.velrinex.fpm.ui.main.fpmUtility.logBook.LogBookActivity
import com.velrinex.fpm.ui.main.fpmUtility.logBook.LogBookListActivity
import com.velrinex.fpm.utils.AppPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.Clock
import java.time.Duration
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class DcrTest {
    private val server get() = StandIn.server

    @Before
    fun start() = signInWithMasterData()

    @After
    fun closeDatabase() {
        // The time-gate test shifts the store's clock, and without this line the offset would
        // carry into later tests.
        server.store.clock = Clock.systemDefaultZone()
        AppDatabase.destroyInstance()
    }

    /** The DCR tile's screen, once the time gate has compared the device clock with the stand-in's. */
    private fun openDcrs(): DCRsActivity {
        val dcrs = launch(DCRsActivity::class.java, tile("dcr"))
        // The wait ends either when a server date has been stored or when the gate has closed the
        // screen, so it serves tests expecting either outcome.
        await { AppPreference(context).lastCheckedServerDate.isNotEmpty() || dcrs.isFinishing }
        return dcrs
    }

    /** Opens the DCR form from the list, picks the doctor, writes the comment and adds the products with a gift. */
    private fun fillDcr(dcrs: DCRsActivity, doctorName: String, comment: String, vararg productCodes: String): DcrPlaceActivity {
        // The form opens through a started intent, which started picks up and launch builds the
        // form from.
        dcrs.binding.content.orderplaceContainerLayout.performClick()
        val place = launch(DcrPlaceActivity::class.java, started(dcrs))
        val doctorField = place.binding.content.doctorAutoCompleteTextView
        await { (doctorField.adapter?.count ?: 0) > 0 }
        // A detached ListView borrows the autocomplete's adapter, so an entry can be found by
        // doctor name and passed to the click listener as the parent.
        val doctors = ListView(place).apply { adapter = doctorField.adapter }
        val position = (0 until doctors.count).first { (doctors.getItemAtPosition(it) as Doctor).doctorName == doctorName }
        doctorField.onItemClickListener.onItemClick(doctors, null, position, 0)
        place.binding.content.doctorCommentEditText.performClick()
        (ShadowDialog.getLatestDialog() as DcrCommentDialog).apply { binding.commentEditText.setText(comment); binding.yes.performClick() }
        // With no product codes the form is returned before the product screen opens. The
        // refused-save test depends on this.
        if (productCodes.isEmpty()) return place
        place.binding.content.addProductButton.performClick()
        // The product screen is started for a result. Its request is kept so the result can be
        // delivered back against the same intent.
        val request = startedForResult(place)
        val add = launch(AddDCRProductsActivity::class.java, request.intent)
        val rows = add.binding.content.productsRecyclerView
        productCodes.forEachIndexed { row, code ->
            if (row > 0) add.binding.content.addMoreButton.performClick()
            await { rows.findViewHolderForAdapterPosition(row) != null }
            pickProduct(rows, row, code)
        }
        (rows.findViewHolderForAdapterPosition(0) as AddDCRProductRVAdapter.ViewHolder).addGiftTextView.performClick()
        await { ShadowDialog.getLatestDialog() is AddGiftDialog }
        val gifts = (ShadowDialog.getLatestDialog() as AddGiftDialog).binding
        await { gifts.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // Every listed gift is selected, then the first one's plus button is pressed once. This is
        // why G01 is expected with quantity 2 and G02 with quantity 1.
        for (gift in 0 until gifts.recyclerView.adapter!!.itemCount)
            gifts.recyclerView.findViewHolderForAdapterPosition(gift)!!.itemView.findViewById<android.view.View>(R.id.giftNameTextView).performClick()
        gifts.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.plusImageView).performClick()
        gifts.yesButton.performClick()
        menu(add, R.id.action_save)
        // receiveResult delivers the product screen's result intent to the form, as
        // onActivityResult would for that request.
        shadowOf(place).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        return place
    }

    private fun pickProduct(rows: RecyclerView, row: Int, code: String) {
        val holder = rows.findViewHolderForAdapterPosition(row) as AddDCRProductRVAdapter.ViewHolder
        val spinner = holder.productSpinner
        // first throws if no spinner entry has this product code.
        val position = (0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as Product).productcode == code }
        // Calling the spinner's listener with the found position acts as a user choosing that
        // product.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, holder.itemView, position, position.toLong())
    }

    @Test
    fun dcrRecordedOfflineIsListedThenSyncUploadsItAndLocksIt() {
        // A second gift for PP01 is kept on the server. The drawer's resource update must bring it
        // down, so that PP01 has two gifts locally.
        server.store.keep("gifts", com.velrinex.fpm.stubserver.row("business" to "P", "productcode" to "PP01", "giftcode" to "G02", "giftname" to "Notepad", "quantity" to 20))
        launch(MainActivity::class.java, Intent()).onNavigationItemSelected(RoboMenuItem(R.id.nav_update_resource))
        await { database { giftsDao().getProductGifts("PP01").size == 2 } }
        val dcrs = openDcrs()
        // Going offline before the save keeps the DCR local, so the list can show it before any
        // upload.
        online(false)
        val place = fillDcr(dcrs, "Dr. Farhana Kabir", "Asked for samples", "PP01", "PP02")
        menu(place, R.id.action_save)
        await { place.isFinishing }
        // The total text has two spaces before DCR, and the match must be exact.
        await { dcrs.binding.content.totalTextView.text.toString() == "1  DCR" }
        online(true)

        // Sync is confirmed in its dialog, and the test waits until no DCR is left unsynced before
        // reading the single uploaded row.
        menu(dcrs, R.id.action_sync)
        confirm()
        await { database { DCRDao().allUnSyncedDCRs().isEmpty() } }
        val sent = server.store.table("dcrs").single()
        assertEquals("1", sent.text("doctorid"))
        assertEquals("Asked for samples", sent.text("doctorcomment"))
        val details = sent.getAsJsonArray("details").map { it.asJsonObject }
        assertEquals(listOf("PP01", "PP02"), details.map { it.text("productcode") })
        assertEquals(listOf("G01 2", "G02 1"), details[0].getAsJsonArray("gifts").map { "${it.asJsonObject.text("giftcode")} ${it.asJsonObject.text("giftqty")}" })

        // The click is repeated in each polling round until the toast for a synced row appears.
        await { dcrs.onItemClicked(0); lastToast() == "You can't edit synced item" }
    }

    @Test
    fun unsyncedDcrIsEditedAndDeleted() {
        val dcrs = openDcrs()
        online(false)
        menu(fillDcr(dcrs, "Dr. Mahmud Hasan", "First visit", "PP01"), R.id.action_save)
        await { dcrs.binding.content.totalTextView.text.toString() == "1  DCR" }

        // Clicking the only row opens the form for that DCR. A second open of the same row is used
        // later to delete it.
        dcrs.onItemClicked(0)
        val edit = launch(DcrPlaceActivity::class.java, started(dcrs))
        await { (edit.binding.content.doctorAutoCompleteTextView.adapter?.count ?: 0) > 0 }
        edit.binding.content.doctorCommentEditText.performClick()
        (ShadowDialog.getLatestDialog() as DcrCommentDialog).apply { binding.commentEditText.setText("Second thoughts"); binding.yes.performClick() }
        menu(edit, R.id.action_save)
        await { edit.isFinishing }
        val stored = database { DCRDao().allUnSyncedDCRs() }.single()
        assertEquals("Second thoughts", stored.doctorComment)
        // Editing the comment keeps the one product row saved with the DCR.
        assertEquals(1, database { DCRProductsDao().getDCRProducts(stored.dcrNo) }.size)

        dcrs.onItemClicked(0)
        val delete = launch(DcrPlaceActivity::class.java, started(dcrs))
        menu(delete, R.id.action_delete)
        // confirm presses button1, the positive button, of the newest dialog.
        confirm()
        await { delete.isFinishing }
        assertTrue(database { DCRDao().allUnSyncedDCRs().isEmpty() })
    }

    @Test
    fun dcrWithoutProductsIsRefusedAndSpecialDatesAndLastCommentComeFromTheServer() {
        // A DCR kept on the server for doctor 1 supplies the last-call comment that the form must
        // show once that doctor is picked.
        server.store.keep("dcrs", com.velrinex.fpm.stubserver.row("msocode" to "P1001", "doctorid" to "1",
            "doctorcomment" to "Wants the Feverex study", "dcrdate" to "2026-01-01", "dcrtime" to "10:00"))
        val place = fillDcr(openDcrs(), "Dr. Farhana Kabir", "No products")
        await { place.binding.content.lastCallDrCommentEditText.text.toString().isNotEmpty() }
        assertEquals("Wants the Feverex study", place.binding.content.lastCallDrCommentEditText.text.toString())
        // The special-date text must include the date two days before the store's today.
        assertTrue(place.binding.content.specialDateTextView.text.contains(server.store.today().minusDays(2).toString()))

        // Saving with no product rows must stop with a toast.
        menu(place, R.id.action_save)
        assertEquals("Please add product", lastToast())
    }

    @Test
    fun logBookFromADcrRowSendsCommentsAndListsThem() {
        val dcrs = openDcrs()
        online(false)
        menu(fillDcr(dcrs, "Dr. Farhana Kabir", "Chamber call", "PP01"), R.id.action_save)
        await { dcrs.binding.content.totalTextView.text.toString() == "1  DCR" }
        online(true)
        dcrs.onItemLogBookClicked(0)
        val logBook = launch(LogBookActivity::class.java, started(dcrs))
        // Both spinners hold a leading entry at position 0. The wait therefore needs more than one
        // brand and a doctor already selected past that entry.
        await { (logBook.binding.brandSpinner.adapter?.count ?: 0) > 1 && logBook.binding.doctorSpinner.selectedItemPosition > 0 }
        // Submitting with an empty comment must be refused before anything is sent.
        logBook.binding.submitButton.performClick()
        assertEquals("Please write your comment", lastToast())
        for ((brand, comment) in listOf("Feverex" to "Prefers syrup form", "Acidon" to "Asked for trial packs")) {
            val brands = logBook.binding.brandSpinner.adapter
            logBook.binding.brandSpinner.setSelection((0 until brands.count).first { (brands.getItem(it) as Brand).brandname == brand })
            // The 1 + offset skips the leading entry at position 0 of the doctor spinner.
            logBook.binding.doctorSpinner.setSelection(1 + database { doctorDao().allDoctorList() }.indexOfFirst { it.doctorId == "1" })
            logBook.binding.commentEditText.setText(comment)
            logBook.binding.submitButton.performClick()
            // The comment box being cleared marks the submission as finished, before the next
            // brand is chosen.
            await { logBook.binding.commentEditText.text.toString().isEmpty() }
        }
        // Feverex and Acidon must arrive as B01 and B02, in that order.
        assertEquals(listOf("B01", "B02"), server.store.table("logBooks").map { it.text("BrandCode") })

        menu(logBook, R.id.action_list)
        val list = launch(LogBookListActivity::class.java, started(logBook))
        await { list.binding.recyclerView.adapter?.itemCount == 2 }
    }

    @Test
    fun logBookCommentNeedsABrand() {
        // Only a doctorId extra is passed, so the brand spinner stays on its leading entry and the
        // submission is refused for lack of a brand.
        val logBook = launch(LogBookActivity::class.java, Intent(context, LogBookActivity::class.java).putExtra("doctorId", "1"))
        await { (logBook.binding.brandSpinner.adapter?.count ?: 0) > 1 && logBook.binding.doctorSpinner.selectedItemPosition > 0 }
        logBook.binding.commentEditText.setText("Prefers syrup form")
        logBook.binding.submitButton.performClick()
        assertEquals("Please select brand.", lastToast())
        assertEquals(0, server.store.table("logBooks").size)
    }

    @Test
    fun timeGateClosesTheScreenWhenTheDeviceClockIsOff() {
        // The store's clock moves 30 minutes toward midday: forward before noon, back after it.
        // The server time therefore stays on the device's date while differing from its time, so
        // this tests the time check.
        server.store.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(if (LocalTime.now().hour < 12) 30 else -30))
        val late = openDcrs()
        await { late.isFinishing }
        assertEquals("Please check your device time", lastToast())
    }

    @Test
    fun expenseNeedsACheckIn() {
        val dcrs = openDcrs()
        menu(dcrs, R.id.action_expense)
        assertEquals("Please Check-In to add expense.", lastToast())
        // generateSequence drains every started intent, and none of them may be for the expense
        // list.
        assertTrue(generateSequence { shadowOf(dcrs).nextStartedActivity }.none { it.component?.className == ExpenseListActivity::class.java.name })
    }

    /** The product screen opened for a new DCR, its first row showing. */
    private fun productScreen() = Robolectric.buildActivity(AddDCRProductsActivity::class.java, Intent(context, AddDCRProductsActivity::class.java))
        .also { AddDCRProductsActivity.existingProducts = listOf() }.setup()

    private fun row(rows: RecyclerView) = rows.findViewHolderForAdapterPosition(0) as AddDCRProductRVAdapter.ViewHolder

    @Test
    fun sampleQuantityTypedInTheDialogIsKept() {
        // productScreen empties AddDCRProductsActivity.existingProducts before setup, so the
        // screen starts without rows left by an earlier screen.
        val rows = productScreen().get().binding.content.productsRecyclerView
        await { rows.findViewHolderForAdapterPosition(0) != null }
        pickProduct(rows, 0, "PP01")
        row(rows).addSampleTextView.performClick()
        await { ShadowDialog.getLatestDialog() is AddSampleDialog }
        val samples = (ShadowDialog.getLatestDialog() as AddSampleDialog).binding
        await { samples.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val sample = samples.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        sample.findViewById<android.view.View>(R.id.giftNameTextView).performClick()
        // The quantity 5 typed in the dialog must appear at the end of the row's sample text.
        sample.findViewById<android.widget.EditText>(R.id.quantityEditText).setText("5")
        samples.yesButton.performClick()
        await { row(rows).sampleTextView.text.toString().trim() == "S01 - Feverex 2x10 - 5" }
    }

    @Test
    fun productRowsOutliveARotation() {
        val screen = productScreen()
        await { screen.get().binding.content.productsRecyclerView.findViewHolderForAdapterPosition(0) != null }
        pickProduct(screen.get().binding.content.productsRecyclerView, 0, "PP01")
        // recreate destroys and rebuilds the activity as a rotation does. The rebuilt screen's
        // first row must still hold PP01.
        screen.recreate()
        val rows = screen.get().binding.content.productsRecyclerView
        await { rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals("PP01", row(rows).mItem.productCode)
    }
}
