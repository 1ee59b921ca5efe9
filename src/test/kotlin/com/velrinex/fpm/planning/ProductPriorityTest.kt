/*
 * Tests the product priority screens reached from the Product Priority tile's doctor list. The
 * tests cover filling priority rows and saving them locally, refusing a duplicate product and an
 * empty save, and keeping server rows beyond the shown slots. They also cover a sync through
 * SyncService and a code search when one doctor has no name. openDoctor and fill drive the UI as a
 * user would and are shared. Each test starts from a fresh sign-in in the @Before.
 */
package com.velrinex.fpm.planning

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.services.SyncService
import com.velrinex.fpm.stubserver.row
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.myResource.BrandListActivity
import com.velrinex.fpm.ui.main.fpmUtility.productPriority.DoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.productPriority.PriorityListActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductPriorityTest {
    @Before
    fun signInFirst() = signInAsRep()

    /** The doctor's priority screen, opened from the doctor list of the Product Priority tile. */
    private fun openDoctor(name: String): PriorityListActivity {
        val doctors = openTile("priority") as DoctorListActivity
        val list = doctors.binding.content.doctorRecyclerView
        waitUntil { list.adapter?.itemCount == 2 }
        // Rows read "code: name", as the search test's expected text shows, so the name is matched
        // as a suffix.
        val position = (0 until 2).first { row(list, it).findViewById<TextView>(R.id.nameTextView).text.endsWith(name) }
        row(list, position).performClick()
        // The priority rows are filled only after their adapter is set.
        return next<PriorityListActivity>(doctors).also { screen -> waitUntil { screen.binding.content.priorityRecyclerView.adapter != null } }
    }

    /** Fills a priority row as the user does: product from the list, then call objective and the three Rx figures. */
    private fun fill(screen: PriorityListActivity, position: Int, product: String, rx: Int) {
        val row = row(screen.binding.content.priorityRecyclerView, position)
        val products = row.findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTextView)
        // Calls the dropdown's click listener directly with the first item whose text contains the
        // product, as a tap would; parent and view are passed as null.
        products.onItemClickListener.onItemClick(null, null,
            (0 until products.adapter.count).first { products.adapter.getItem(it).toString().contains(product) }, 0)
        for (spinner in listOf(R.id.callSpinner, R.id.dailySpinner, R.id.numMoleculeSpinner, R.id.presentRxSpinner))
            // The call objective always takes position 1; the three Rx spinners take rx + 1, so rx
            // 4 selects position 5 and is saved as targetRx "4".
            row.findViewById<Spinner>(spinner).setSelection(if (spinner == R.id.callSpinner) 1 else rx + 1)
        // Fetching the row again idles the looper so the selection listeners have run.
        row(screen.binding.content.priorityRecyclerView, position)
        waitUntil { true }
    }

    @Test
    fun orderedProductsAreSavedForTheDoctor() {
        val screen = openDoctor("Dr. Mahmud Hasan")
        // Rows 0 and 1 already hold PP01 and PP02 for this doctor, per the saved list, so the new
        // product goes in row 2 as serial 3.
        fill(screen, 2, "Ceftriaxone", 4)
        menu(screen, R.id.action_save)
        waitUntil { screen.isFinishing }
        assertEquals("Saved Successfully!!!", lastToast())

        val saved = database { doctorPriorityProductDao().getProductbyDoctor("2") }
        // Status 2 marks a saved row not yet synced; after the sync below the same rows read 1.
        assertEquals(listOf("PP01 1 2", "PP02 2 2", "PP03 3 2"), saved.map { "${it.productCode} ${it.productSL} ${it.status}" })
        assertEquals("4", saved.last().targetRx)

        // Sync is started from a fresh doctor list and confirmed with the dialog's positive
        // button.
        menu(openTile("priority"), R.id.action_sync)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var sync: Intent? = null
        // Robolectric records the started service without running it, so its intent is taken here
        // and the service is created and started by hand.
        waitUntil { sync = shadowOf(context as Application).nextStartedService; sync != null }
        Robolectric.buildService(SyncService::class.java, sync).create().startCommand(0, 1)
        waitUntil { database { doctorPriorityProductDao().allUnSyncedProducts() }.isEmpty() }
        val notes = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitUntil { notes.getNotification(3)?.extras?.getString(Notification.EXTRA_TITLE) == "Product Priority Sync Complete" }
        assertEquals(listOf(1, 1, 1), database { doctorPriorityProductDao().getProductbyDoctor("2") }.map { it.status })
        assertEquals(listOf("PP01", "PP02", "PP03"), store.table("doctorProducts").filter { it["DoctorId"].asString == "2" }.map { it["ProductCode"].asString }.sorted())
        // Once nothing is unsynced, My Resources loads its three brands; the refusal test below
        // shows the other case.
        val resources = openTile("resource") as BrandListActivity
        waitUntil { resources.binding.recyclerView.adapter?.itemCount == 3 }
    }

    @Test
    fun aProductChosenTwiceIsRefusedAndUnsyncedPrioritiesBlockResources() {
        val screen = openDoctor("Dr. Farhana Kabir")
        // Paracetamol already fills one of this doctor's rows, so choosing it again is refused.
        fill(screen, 1, "Paracetamol", 2)
        assertEquals("Product already selected!!!", lastToast())
        fill(screen, 1, "Omeprazole", 2)
        menu(screen, R.id.action_save)
        waitUntil { screen.isFinishing }

        val resources = openTile("resource")
        waitUntil { resources.isFinishing }
        assertEquals("Please sync your 'Product Priority'", lastToast())
    }

    @Test
    fun storedProductsBeyondTheSlotsAreKeptOnSave() {
        // Seeds two server rows for doctor 2 at serials 3 and 4, past the products a save of the
        // shown rows would keep.
        for ((code, sl) in listOf("PP03" to "3", "PP04" to "4")) store.keep("doctorProducts", row("DoctorId" to "2",
            "ProductCode" to code, "SmsCode" to code, "BrandCode" to "B03", "ProductSL" to sl, "CallObjectiveId" to "1",
            "TargetRx" to "2", "HitRate" to "60", "MoleculeRxPerDay" to "3", "PresentRx" to "1"))
        val screen = openDoctor("Dr. Mahmud Hasan")
        menu(screen, R.id.action_save)
        waitUntil { screen.isFinishing }
        // Rows with status 3 are left out of the check; the other four must all be kept after the
        // save.
        assertEquals(listOf("PP01", "PP02", "PP03", "PP04"),
            database { doctorPriorityProductDao().getProductbyDoctor("2") }.filter { it.status != 3 }.map { it.productCode })
    }

    @Test
    fun aRefusedEmptySaveLeavesTheRowsToFill() {
        // With doctor 1's server rows removed, the screen opens with nothing filled.
        store.table("doctorProducts").removeIf { it.text("DoctorId") == "1" }
        val screen = openDoctor("Dr. Farhana Kabir")
        menu(screen, R.id.action_save)
        assertEquals("Please add product to save", lastToast())
        fill(screen, 0, "Paracetamol", 2)
        menu(screen, R.id.action_save)
        waitUntil { screen.isFinishing }
        assertEquals(listOf("PP01"), database { doctorPriorityProductDao().getProductbyDoctor("1") }.map { it.productCode })
    }

    @Test
    fun aDoctorWithoutANameDoesNotBreakTheSearch() {
        // A doctor with only id, code and territory is added locally, so the list grows to three.
        database { doctorDao().addDoctors(listOf(Doctor().apply { doctorId = "9"; doctorCode = "DR09"; territoryCode = "PT01" })) }
        val doctors = openTile("priority") as DoctorListActivity
        val list = doctors.binding.content.doctorRecyclerView
        waitUntil { list.adapter?.itemCount == 3 }
        // Searching by code narrows the list to the one matching doctor even with the nameless row
        // present.
        doctors.binding.content.doctorSearchEditText.setText("DR02")
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("DR02: Dr. Mahmud Hasan", row(list, 0).findViewById<TextView>(R.id.nameTextView).text.toString())
    }
}
