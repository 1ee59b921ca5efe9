/*
 * Robolectric tests cover the BDP entry form. Each test signs in as a rep, opens
 * BdpDoctorListActivity directly and taps the first doctor. It then picks a form from the dialog
 * that appears and fills and adds rows on BdpEntryActivity. After a confirmed sync the entry
 * screen finishes with a toast, and the tests check the tables the server store received. Where a
 * reload follows, they also check the rows kept in the local database. Two tests turn on
 * Robolectric's real spinner selection through a system property, which the @After method clears
 * again.
 */
package com.velrinex.fpm.planning

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.bdp.BdpDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.bdp.BdpEntryActivity
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** No tile carries the "bdp" key: the screen is started as its UtilityActivity branch starts it. */
@RunWith(RobolectricTestRunner::class)
class BdpTest {
    /** The first doctor's form at [position] of the forms dialog. */
    private fun form(position: Int): BdpEntryActivity {
        signInAsRep()
        val list = Robolectric.buildActivity(BdpDoctorListActivity::class.java, Intent(context, BdpDoctorListActivity::class.java)).setup().get()
        // Waits until both doctors are listed before tapping the first one.
        waitUntil { list.binding.content.doctorRecyclerView.adapter?.itemCount == 2 }
        row(list.binding.content.doctorRecyclerView, 0).performClick()
        // The forms dialog is built after the click, so the test waits until the dialog's list
        // exists before tapping a row in it.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView) != null }
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), position).performClick()
        // Returns the entry screen that the dialog row started from the list.
        return next(list)
    }

    private fun sync(entry: BdpEntryActivity) {
        // Confirms the sync on its dialog, then waits for the entry screen to finish and checks
        // the success toast.
        menu(entry, R.id.action_sync)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { entry.isFinishing }
        assertEquals("Sync successful", lastToast())
    }

    @Test
    fun aDoctorsVarianceReasonsAreSentAndComeBackWithTheGeneralInfo() {
        // The form at position 2 holds the variance-reason fields used below.
        val entry = form(2)
        val doctor = entry.intent.getStringExtra("doctorId")

        entry.findViewById<android.view.View>(R.id.addMoreButton).performClick()
        // Adding with an empty reason is refused, and the refusal appears as a dialog message.
        assertEquals("Please enter reason of variance.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Both reasons go through the same field, and each becomes its own row when added.
        for (reason in listOf("Competitor discount", "Doctor on leave")) {
            entry.findViewById<EditText>(R.id.reasonForVarianceChildEditText).setText(reason)
            entry.findViewById<android.view.View>(R.id.addMoreButton).performClick()
        }
        sync(entry)
        // Each stored row pairs the doctor id from the intent with one reason, in the order the
        // reasons were added.
        assertEquals(listOf("$doctor Competitor discount", "$doctor Doctor on leave"), store.table("reason_for_variance")
            .map { "${it["DoctorID"].asString} ${it["ReasonsForVarience"].asString}" })
        // The reasons also come back into the local database, two for this doctor.
        waitUntil { database { bdpDao().getReasonsForVariance(doctor!!) }.size == 2 }
    }

    /** Closing a stored action plan's row deletes that plan, so it does not come back. */
    @Test
    fun aStoredActionPlanClosedOnItsRowIsDeleted() {
        val entry = form(3)
        val doctor = entry.intent.getStringExtra("doctorId")!!
        entry.findViewById<EditText>(R.id.actionPlanEditTextChildEditText).setText("Weekly chamber visit")
        entry.findViewById<View>(R.id.addMoreButton).performClick()
        sync(entry)
        waitUntil { database { bdpDao().getActionPlan(doctor) }.size == 1 }
        // A second entry screen, built from the same intent, reloads the plan stored for this
        // doctor.
        val again = Robolectric.buildActivity(BdpEntryActivity::class.java, entry.intent).setup().get()
        waitUntil { again.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        // The close button on the reloaded row must remove the plan from the local database as
        // well.
        row(again.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.closeImageButton).performClick()
        waitUntil { database { bdpDao().getActionPlan(doctor) }.isEmpty() }
    }

    /**
     * Clears the property after every test, so tests that never set it run with the default
     * spinner behaviour.
     */
    @After fun shadowSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /** BDP "Yes" is the form's only answer: it stays chosen for every row of the visit. */
    @Test
    fun twoCompetitorRowsOfOneVisitAreSent() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true") // as on a phone: the selection event carries the chosen view
        val entry = form(0)
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // laid out, the spinners tell their choice
        // Fires the dropdown's item-click listener at a list position, with parent and view passed
        // as null.
        fun pick(field: Int, position: Int) = entry.findViewById<AutoCompleteTextView>(field).let { it.onItemClickListener.onItemClick(null, null, position, 0) }
        waitUntil { entry.findViewById<AutoCompleteTextView>(R.id.aciProductAutoCompleteTextView).adapter != null }
        // Row one picks company 0 with rx-per-day item 1, and row two picks company 1 with item 2;
        // the stored rows read back as C01 with 5 and C02 with 10.
        for (position in 0..1) {
            idle()
            pick(R.id.companyAutoCompleteTextView, position); pick(R.id.aciProductAutoCompleteTextView, position)
            entry.findViewById<Spinner>(R.id.rxPerDaySpinner).setSelection(position + 1)
            // Calls per month is set to item 4 on both rows, since an add without it is refused.
            entry.findViewById<Spinner>(R.id.callPerMonthSpinner).setSelection(4)
            entry.findViewById<EditText>(R.id.compProductChildEditText).setText("Napa")
            entry.findViewById<EditText>(R.id.amountChildEditText).setText("5000")
            entry.findViewById<EditText>(R.id.detailsOfBDPEditText).setText("Chamber support")
            idle()
            entry.findViewById<View>(R.id.addMoreButton).performClick()
        }
        sync(entry)
        // Both rows carry Y in the BDP column.
        assertEquals(listOf("C01 Y 5", "C02 Y 10"), store.table("competitor_product_business").map { "${it["CompanyCode"].asString} ${it["BDP"].asString} ${it["Rxday"].asString}" })
    }

    @Test
    fun anEntryWithoutCallsPerMonthOrWithALoneDecimalPointAsAmountIsRefused() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val entry = form(0)
        waitUntil { entry.findViewById<AutoCompleteTextView>(R.id.aciProductAutoCompleteTextView).adapter != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Calls per month is left unset and the amount is a lone ".", so each add below meets one
        // refusal.
        entry.findViewById<AutoCompleteTextView>(R.id.companyAutoCompleteTextView).let { it.onItemClickListener.onItemClick(null, null, 0, 0) }
        entry.findViewById<Spinner>(R.id.rxPerDaySpinner).setSelection(1)
        entry.findViewById<EditText>(R.id.compProductChildEditText).setText("Napa")
        entry.findViewById<EditText>(R.id.amountChildEditText).setText(".")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        entry.findViewById<View>(R.id.addMoreButton).performClick()
        // The missing calls-per-month value is reported first, before the amount is checked.
        assertEquals("Please select call per month.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        entry.findViewById<Spinner>(R.id.callPerMonthSpinner).setSelection(4)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        entry.findViewById<View>(R.id.addMoreButton).performClick()
        // Once calls per month is set, the lone decimal point is refused as an amount.
        assertEquals("Please enter valid amount.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
