/*
 * Exercises DPM requisitions: approval and decline by a manager, a refresh that finds nothing, and
 * creation with its quantity, doctor and mobile checks. dpmList opens the dpm tile and waits for
 * at least one row. decide taps a row's button, confirms the dialog and waits for the button to
 * hide. Results are read from the store's dpmRequisitions table, seeded with two entries.
 */
package com.velrinex.fpm.requisitions

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.dpm.DpmActivity
import com.velrinex.fpm.ui.main.fpmUtility.dpm.DpmApprovalActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DpmTest {
    private val store get() = StandIn.server.store

    @Before fun seed() { StandIn.reset() }

    /**
     * Waits for a non-empty list, so the refresh test clears the store only after the list has
     * opened.
     */
    private fun dpmList(): DpmApprovalActivity {
        val screen = openTile<DpmApprovalActivity>("dpm")
        waitUntil { (screen.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    private fun decide(screen: DpmApprovalActivity, row: Int, button: Int) {
        rows(screen.binding.recyclerView)[row].findViewById<View>(button).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !rows(screen.binding.recyclerView)[row].findViewById<View>(button).isShown }
    }

    @Test fun managerApprovesOneAndDeclinesAnother() {
        signInAs("P2001")
        val screen = dpmList()
        decide(screen, 0, R.id.approveButton)
        decide(screen, 1, R.id.declineButton)
        // Store order matches the rows: Y for the first, approved, and C for the second, declined.
        assertEquals(listOf("Y", "C"), store.table("dpmRequisitions").map { it.text("Level2Approved") })
        assertEquals("P2001", store.table("dpmRequisitions")[0].text("Level2ApprovedBy"))
        // A freshly opened list shows no approve button on any row.
        assertTrue(rows(dpmList().binding.recyclerView).none { it.findViewById<View>(R.id.approveButton).isShown })
    }

    @Test fun aRefreshWithNothingListedEmptiesTheList() {
        signInAs("P2001")
        val screen = dpmList()
        store.table("dpmRequisitions").clear()
        // Calls the SwipeRefreshLayout's private listener directly, in place of a pull gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(screen.binding.swipeRefreshLayout, "mListener").onRefresh()
        waitUntil { latestToast() == "No DPM requisition available." }
        // The empty answer must also clear the rows already shown, leaving the adapter at zero.
        assertEquals(0, screen.binding.recyclerView.adapter!!.itemCount)
    }

    @Test fun newRequisitionChecksQuantityAndMobileThenIsListed() {
        signInAs("P1001", updateData = true)
        val list = dpmList()
        // P1001 sees the list without approve buttons.
        assertFalse(rows(list.binding.recyclerView)[0].findViewById<View>(R.id.approveButton).isShown)
        list.binding.fab.performClick()
        val screen = startedScreen<DpmActivity>(list)
        // Both drop-downs must have adapters, filled from the device tables, before anything is
        // chosen.
        waitUntil { screen.binding.doctorAutoCompleteTextView.adapter != null && screen.binding.aciProductAutoCompleteTextView.adapter != null }
        choose(screen.binding.doctorAutoCompleteTextView, "Farhana")
        // Three adds. Paracetamol with 11 is refused for exceeding the maximum of 10 boxes,
        // Paracetamol with 2 goes in, and Omeprazole with 4 makes the second entry, hence size 2.
        for ((product, quantity) in listOf("Paracetamol" to "11", "Paracetamol" to "2", "Omeprazole" to "4")) {
            choose(screen.binding.aciProductAutoCompleteTextView, product)
            screen.binding.quantityChildEditText.setText(quantity)
            screen.binding.addProductButton.performClick()
        }
        assertEquals(2, screen.dpmList.size)
        // Ten digits are refused; the 11-digit number then passes.
        screen.binding.mobileChildEditText.setText("0191000000")
        screen.binding.sendButton.performClick()
        assertEquals("Please enter valid 11 digit mobile number.", latestToast())

        screen.binding.mobileChildEditText.setText("01910000001")
        screen.binding.sendButton.performClick()
        waitUntil { screen.dpmList.isEmpty() }
        assertEquals("Data sent successfully", latestToast())
        // The two seeded rows come first; drop(2) leaves one row per product sent, PP01 with 2 and
        // PP02 with 4.
        val kept = store.table("dpmRequisitions").drop(2)
        assertEquals(listOf("PP01:2", "PP02:4"), kept.map { it.text("ProductCode") + ":" + it.text("Quantity") })
        // The reopened list shows 2 seeded plus 2 new, 4 rows.
        assertEquals(4, dpmList().binding.recyclerView.adapter!!.itemCount)
    }

    @Test fun doctorTypedOverIsNotSentAndAnOverlongQuantityIsRefused() {
        signInAs("P1001", updateData = true)
        val list = dpmList()
        list.binding.fab.performClick()
        val screen = startedScreen<DpmActivity>(list)
        waitUntil { screen.binding.doctorAutoCompleteTextView.adapter != null && screen.binding.aciProductAutoCompleteTextView.adapter != null }
        choose(screen.binding.doctorAutoCompleteTextView, "Farhana")
        // Typing over the chosen doctor's text leaves no doctor selected, so the send is refused
        // although the product and mobile are valid.
        screen.binding.doctorAutoCompleteTextView.setText("Dr. Jalal Uddin")
        choose(screen.binding.aciProductAutoCompleteTextView, "Paracetamol")
        // An 11-digit quantity is refused with the maximum-10 message, and nothing is added.
        screen.binding.quantityChildEditText.setText("99999999999")
        screen.binding.addProductButton.performClick()
        assertEquals("Please enter box quantity (maximum 10).", latestToast())
        screen.binding.quantityChildEditText.setText("2")
        screen.binding.addProductButton.performClick()
        screen.binding.mobileChildEditText.setText("01910000001")
        screen.binding.sendButton.performClick()
        assertEquals("Please select doctor.", latestToast())
    }
}
