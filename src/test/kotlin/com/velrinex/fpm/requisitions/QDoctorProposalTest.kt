/*
 * Fills the Q-Doctor proposal as P1003 and checks the single stored bdpProposals entry, plus how a
 * tail product row is shown. The doctor's Rx share and target product rows load after the doctor
 * is chosen. The first test seeds extra Rx rows before sign-in. NSI customers are added one by one
 * against a four-digit minimum, and a send is refused until the remaining choice is made.
 */
package com.velrinex.fpm.requisitions

import android.view.View
import android.widget.EditText
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.stubserver.row
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal.QDoctorProposalActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QDoctorProposalTest {
    @Before fun seed() { StandIn.reset() }

    /**
     * Sets texts inside one list row by view id.
     */
    private fun fill(row: View, values: Map<Int, String>) = values.forEach { (id, value) -> row.findViewById<EditText>(id).setText(value) }

    @Test fun proposalWithTargetsAndThreeNsiCustomersIsSent() {
        // Seeds an own-brand and a competitor Rx row for doctor 4, the doctor ID later found in
        // the stored proposal.
        StandIn.server.store.keep("doctorRx", row("doctorid" to "4", "BrandName" to "Feverex"))
        StandIn.server.store.keep("competitorRx", row("doctorid" to "4", "BrandName" to "Napa"))
        signInAs("P1003", updateData = true)
        val screen = openTile<QDoctorProposalActivity>("QDoctor", "Q-Doctor Proposal")
        val form = screen.binding
        // An empty label picks the first entry, since every string contains the empty string.
        choose(form.yearAutoCompleteTextView, "")
        form.budgetRadioButton.performClick()
        choose(form.doctorAutoCompleteTextView, "Nusrat")
        // A 50 in the first share row marks the doctor's rows as loaded.
        waitUntil { text(rows(form.rxShareRecyclerView)[0]).contains("50") }
        rows(form.targetProdRxRecyclerView)[0].findViewById<View>(R.id.productTextView).performClick()
        // The product sheet may not be showing yet, so the pick is retried until Paracetamol is
        // found.
        waitUntil { runCatching { pickSheetOption("Paracetamol") }.isSuccess }
        fill(rows(form.targetProdRxRecyclerView)[0], mapOf(R.id.rxPerDayEditText to "3", R.id.monthlyRxWindowEditText to "60"))
        fill(rows(form.rxShareRecyclerView)[0], mapOf(R.id.expectedRxShareEditText to "70", R.id.dailyRxWindowEditText to "5"))
        // PC04 with 500 is refused as under four digits. PC04 again with 150000, then PC05 and
        // PC06, are added, giving three customers.
        for ((customer, total) in listOf("PC04" to "500", "PC04" to "150000", "PC05" to "120000", "PC06" to "90000")) {
            choose(form.customerAutoCompleteTextView, customer)
            form.totalNsiChildEditText.setText(total)
            form.totalProductNsiChildEditText.setText("40000")
            form.addNsiButton.performClick()
            if (total == "500") assertEquals("Please enter total expected NSI/Month at least 4 digit", latestToast())
        }
        form.headOfChequeEditText.setText("Dr. Nusrat Jahan")
        choose(form.modeOfChequeAutoCompleteTextView, "Cash")
        form.sendButton.performClick()
        // Cheque head and mode are set, but the send is refused until a payment cycle is given.
        assertEquals("Please select payment cycle type.", latestToast())

        // After the first remarks entry is chosen, the same send goes through.
        choose(form.remarksAutoCompleteTextView, "")
        form.sendButton.performClick()
        waitUntil { screen.isFinishing }
        val kept = StandIn.server.store.table("bdpProposals").single()
        // Budgeted is Y from the budget radio button; cheque head and mode are sent as entered.
        assertEquals(listOf("4", "Y", "Dr. Nusrat Jahan", "Cash"), listOf("DoctorID", "Budgeted", "HeadOfCheque", "ModeOfCheque").map { kept.text(it) })
        assertEquals(listOf("PC04", "PC05", "PC06"), kept.getAsJsonArray("Customer").map { it.asJsonObject.text("CustomerCode") })
        assertEquals("PP01", kept.getAsJsonArray("TargetProduct")[0].asJsonObject.text("ProductCode"))
    }

    @Test fun tailProductShowsItsRxPerDayAndRxPerMonthApart() {
        signInAs("P1003", updateData = true)
        val form = openTile<QDoctorProposalActivity>("QDoctor", "Q-Doctor Proposal").binding
        choose(form.yearAutoCompleteTextView, "")
        form.budgetRadioButton.performClick()
        choose(form.doctorAutoCompleteTextView, "Nusrat")
        // The first business and first product, by the empty label.
        choose(form.businessAutoCompleteTextView, "")
        choose(form.productAutoCompleteTextView, "")
        form.rxPerDayChildEditText.setText("3")
        form.rxPerMonthChildEditText.setText("60")
        form.addButton.performClick()
        val shown = text(rows(form.tailProdRxRecyclerView)[0])
        // The row must show both values on separate lines in this exact form; a failure reports
        // the full row text.
        assertTrue(shown, shown.contains("Rx/Day : 3\nRx/Month : 60"))
    }
}
