/*
 * Robolectric tests drive the cash collection list and add screens as user F1001, checking the
 * save checks, the stored rows, list totals, deletion, upload and duplicate handling. Each test
 * signs in and waits for customers in the local database. Rows are either seeded straight through
 * cashCollectionDao with the collection builder or entered through addForBrahmaputra. Results are
 * read back from the list activity's cashCollectionList, its bound views, the database and the
 * records kept under "cashCollections" after a Sync.
 */
package com.velrinex.fpm.returns

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.orders.menu
import com.velrinex.fpm.promotion.capture
import com.velrinex.fpm.promotion.database
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.photo
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.requisitions.choose
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.cashCollection.AddCollectionActivity
import com.velrinex.fpm.ui.main.fpmUtility.cashCollection.CashCollectionListActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CashCollectionTest {
    @Before
    fun start() {
        // update = true is passed so the sign-in also fills local data, which the next line waits
        // on.
        signInAs("F1001", "pass1001", "F", update = true)
        // The add screen's customer dropdown can only offer Brahmaputra once the customer table
        // has rows, so every test blocks here first.
        waitUntil { database { customerDao().allCustomerList().isNotEmpty() } }
    }

    /**
     * Opens the list from its home tile, then blocks until the activity has set the Hawk flag
     * "ifFirstTimeCashCollection" to false, so no test reads the list before that first-time step
     * is done.
     */
    private fun openList(): CashCollectionListActivity = open<CashCollectionListActivity>(tile("cashCollection"))
        .also { waitUntil { !Hawk.get("ifFirstTimeCashCollection", true) } }

    /** Opens the add screen from the list, for the Mymensingh customer Brahmaputra of the Bogura depot. */
    private fun addForBrahmaputra(list: CashCollectionListActivity): AddCollectionActivity {
        // Tapping the collections container is what starts the add screen; follow then returns the
        // activity that was started.
        list.binding.content.cashCollectionsContainerLayout.performClick()
        return list.follow<AddCollectionActivity>().also {
            with(it.binding) {
                // Depot, territory and customer are chosen in this order; choosing the territory
                // again drops the customer, as pickingTheTerritoryAgainAsksForTheCustomerAgain
                // shows.
                choose(depotExposedDropdown, "Bogura")
                choose(territoryExposedDropdown, "Mymensingh")
                choose(customerExposedDropdown, "Brahmaputra")
            }
        }
    }

    /** A demand draft from a Mymensingh customer is refused without cheque number and slip image, then saved and listed for today. */
    @Test
    fun collectionIsAddedAndListed() {
        val list = openList()
        val add = addForBrahmaputra(list)
        with(add.binding) {
            // The recipient bank adapter holds a "Select recipient bank" placeholder first, then
            // the two accounts, so every entry is read by index rather than from the selection.
            assertEquals(listOf("Select recipient bank", "Sonali Bank, Mymensingh, Acc-0011", "Dutch-Bangla Bank, Motijheel, Acc-0022"),
                (0 until recipientBankExposedDropdown.adapter.count).map { recipientBankExposedDropdown.adapter.getItem(it).toString() })
            // Demand draft is the pay mode that needs a cheque number and a slip image, so the
            // first two saves are refused.
            choose(payModeExposedDropdown, "Demand draft")
            amountEditText.setText("1500")
            costAmountEditText.setText("20")
            choose(senderBankExposedDropdown, "Sonali")
            senderBranchEditText.setText("Ganginarpar")
            choose(recipientBankExposedDropdown, "Mymensingh")
            // The first save has no cheque number, so it is refused with a toast and the screen
            // stays open.
            add.menu(R.id.action_save)
            assertEquals("Please enter cheque number.", toast())
            checkNoEditText.setText("DD-4471")
            add.menu(R.id.action_save)
            assertEquals("Please capture necessary image.", toast())
            captureImageView.performClick()
            // After the capture, the image check passes and the third save goes through.
            capture(add, photo("slip.jpg"))
            add.menu(R.id.action_save)
        }
        // The save finishes the add activity, and only then are the success toast and the list
        // refresh checked.
        waitUntil { add.isFinishing }
        assertEquals("Collection Saved Successfully!!!", toast())
        // The list is reloaded asynchronously after the add screen closes, so the test waits for
        // the new row rather than reading it at once.
        waitUntil { list.cashCollectionList.size == 1 }
        val saved = list.cashCollectionList.single()
        // "03" is the code stored for Demand draft, "SB" for the Sonali sender bank and "RB1" for
        // the Mymensingh recipient account; the collection date is today, because the list shows
        // today by default.
        assertEquals(listOf("FC01", "03", "1500", "DD-4471", "SB", "RB1", LocalDate.now().toString()),
            listOf(saved.customerCode, saved.paymentMode, saved.amount, saved.chequeNo, saved.bankCode, saved.recipientBankId, saved.collectionDate))
        // With one 1500 collection, the day's total is 1500 and is shown with the " Tk" suffix.
        assertEquals("1500 Tk", list.binding.content.totalTextView.text.toString())
    }

    /**
     * Builds a row for Brahmaputra (FC01, depot D02) with pay mode "11", Sonali Bank as sender and
     * RB1 as recipient; only the amount, cheque and date vary, and status is left at the model's
     * default.
     */
    private fun collection(amount: String, cheque: String, date: String) = CashCollectionModel().apply {
        collectionDate = date; depotCode = "D02"; customerCode = "FC01"; customerName = "Brahmaputra Fish Farm Store"
        paymentMode = "11"; this.amount = amount; chequeNo = cheque; bankCode = "SB"; bankName = "Sonali Bank"
        recipientBankId = "RB1"; branch = "Ganginarpar"; createDate = Date()
    }

    /** Yesterday's collections are listed by date; one is deleted, the rest uploaded; sent again, one comes back a duplicate, which the next Sync asks about: "No" leaves it, "Yes" uploads it. */
    @Test
    fun collectionsOfADayAreDeletedUploadedAndCheckedForDuplicates() {
        // Three rows dated yesterday are seeded, totalling 1200 + 800 + 300 = 2300.
        val yesterday = LocalDate.now().minusDays(1)
        database { listOf("1200" to "CH-1", "800" to "CH-2", "300" to "CH-3").forEach { (amount, cheque) ->
            cashCollectionDao().addCollection(collection(amount, cheque, yesterday.toString())) } }
        val list = openList()
        // The list opens on today, so the date picker is used to switch it to yesterday;
        // DatePickerDialog months are zero-based, hence monthValue - 1.
        list.binding.content.dateRelativeLayout.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
        // Confirms the picked date, after which the list loads yesterday's three rows.
        press()
        waitUntil { list.cashCollectionList.size == 3 }
        assertEquals("2300 Tk", list.binding.content.totalTextView.text.toString())

        // Deletes the first row and confirms; the later upload holds only CH-1 and CH-2, so this
        // row is the 300 CH-3 collection.
        list.binding.content.recyclerView.row(0).findViewById<View>(R.id.deleteImageView).performClick()
        press()
        waitUntil { toast() == "Collection deleted Successfully!!!" }
        // The row is gone from the database too, not just from the list.
        assertEquals(2, database { cashCollectionDao().getAllCollectionList() }.size)

        // Sync uploads the two remaining rows, and each comes back with status 1.
        list.menu(R.id.action_sync)
        waitUntil { list.cashCollectionList.all { it.status == 1 } }
        assertEquals(listOf("CH-1", "CH-2"), kept("cashCollections").map { it.text("chequeno") }.sorted())

        // The 1200 CH-1 collection is added again for the same day; the open list picks it up
        // without any further action.
        database { cashCollectionDao().addCollection(collection("1200", "CH-1", yesterday.toString())) }
        waitUntil { list.cashCollectionList.size == 3 }
        // The server reports the new row as already received, so it gets status 2 with that
        // message and nothing new is kept; first() is that row in the list's order.
        list.menu(R.id.action_sync)
        waitUntil { list.cashCollectionList.first().status == 2 }
        assertEquals("This collection was already received", list.cashCollectionList.first().message)
        assertEquals(2, kept("cashCollections").size)

        // Each pass syncs and waits for the duplicate question; the first pass answers "No" and
        // the second "Yes".
        for (answer in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            list.menu(R.id.action_sync)
            waitUntil { ShadowDialog.getLatestDialog().let { it.isShowing && it.findViewById<TextView>(android.R.id.message).text.startsWith("There is duplicate cash collection") } }
            assertEquals(2, kept("cashCollections").size) // "No" left the duplicate unsent and asked about it again
            press(answer)
        }
        // Only after "Yes" is the duplicate uploaded and marked sent, so CH-1 is now kept twice.
        waitUntil { list.cashCollectionList.first().status == 1 }
        assertEquals(listOf("CH-1", "CH-1", "CH-2"), kept("cashCollections").map { it.text("chequeno") }.sorted())
    }

    /** Opened before the pay modes and banks were ever fetched, the add screen says so instead of failing. */
    @Test
    fun addScreenWithoutFetchedListsSaysNoPaymentMode() {
        // Removing these Hawk keys stands for lists that were never fetched; the add screen is
        // then opened straight from an intent rather than from the list.
        listOf("PayModes", "Banks", "RecipientBanks").forEach { Hawk.delete(it) }
        open<AddCollectionActivity>(Intent(RuntimeEnvironment.getApplication(), AddCollectionActivity::class.java))
        assertEquals("No Payment mode available", toast())
    }

    /** Picking the territory again drops the customer chosen before, so save asks for one. */
    @Test
    fun pickingTheTerritoryAgainAsksForTheCustomerAgain() {
        // Starts from the add screen with Brahmaputra already chosen for the Mymensingh territory.
        val add = addForBrahmaputra(openList())
        with(add.binding) {
            choose(recipientBankExposedDropdown, "Mymensingh")
            // Choosing the same territory again clears the customer chosen before, so the save
            // below stops at the customer check.
            choose(territoryExposedDropdown, "Mymensingh")
            amountEditText.setText("1500")
            choose(senderBankExposedDropdown, "Sonali")
            senderBranchEditText.setText("Ganginarpar")
            add.menu(R.id.action_save)
        }
        assertEquals("Please select customer.", toast())
    }

    /** A collection synced at half past noon shows 12:30PM. */
    @Test
    fun aCollectionSyncedAtNoonShowsPm() {
        val today = LocalDate.now()
        // The row is stored as sent (status 1) with its sync time as "yyyy-MM-dd 12:30:00".
        database { cashCollectionDao().addCollection(collection("500", "CH-9", today.toString()).apply { status = 1; syncTime = "$today 12:30:00" }) }
        val list = openList()
        waitUntil { list.cashCollectionList.size == 1 }
        // The expected text is the date as "dd MMM, yyyy" in US English followed by "12:30PM", so
        // hour 12 must be shown as 12 and as PM.
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US)) + " 12:30PM",
            list.binding.content.recyclerView.row(0).findViewById<TextView>(R.id.syncDateTextView).text.toString())
    }

    /** Deleting the day's last collection shows the empty day again, without the old total. */
    @Test
    fun deletingTheLastCollectionShowsTheEmptyDay() {
        // A single collection for today, so deleting it leaves the day empty.
        database { cashCollectionDao().addCollection(collection("700", "CH-7", LocalDate.now().toString())) }
        val list = openList()
        waitUntil { list.cashCollectionList.size == 1 }
        list.binding.content.recyclerView.row(0).findViewById<View>(R.id.deleteImageView).performClick()
        press()
        waitUntil { toast() == "Collection deleted Successfully!!!" }
        // The list empties asynchronously after the delete, so the test waits for both the empty
        // list and the visible empty-day layout.
        waitUntil { list.cashCollectionList.isEmpty() && list.binding.content.noOrderLayout.visibility == View.VISIBLE }
        // The empty-day layout is shown and the total layout is hidden, so no stale total stays on
        // screen.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(list.binding.content.noOrderLayout.visibility, list.binding.content.totalLayout.visibility))
    }
}

