/*
 * Fills and sends one doctor service proposal from the QDoctor tile, then checks the single entry
 * the server store kept. The form takes a doctor and a vendor, two items with quantities, and a
 * photo for the first item through the sheet and image picker. It also takes two products with
 * present and expected Rx, FP shares and contact details. A first send without a mobile number is
 * refused by toast.
 */
package com.velrinex.fpm.requisitions

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.dsp.DoctorServiceProposalActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DoctorServiceProposalTest {
    @Before fun seed() { StandIn.reset() }

    @Test fun proposalFromQdpDrIsSent() {
        signInAs("P1001", updateData = true)
        val screen = openTile<DoctorServiceProposalActivity>("QDoctor", "Doctor Service Proposal")
        val form = screen.binding
        choose(form.doctorAutoCompleteTextView, "Farhana")
        choose(form.vendorAutoCompleteTextView, "Dhaka Head Office")
        // Each item is chosen, given its quantity and added in turn, giving two item rows.
        for ((item, quantity) in listOf("Chamber signboard" to "2", "Patient waiting chairs" to "1")) {
            choose(form.itemAutoCompleteTextView, item)
            form.quantityChildEditText.setText(quantity)
            form.addItemButton.performClick()
        }
        // The first item's front image opens the sheet; the captured file is stored compressed on
        // that selected item, which waitUntil polls for.
        rows(form.itemRecyclerView)[0].findViewById<View>(R.id.frontImageView).performClick()
        pickSheetOption("Capture Image")
        answerPicker(screen, "signboard")
        waitUntil { screen.dspSelectedItems[0].frontImageCompressed.isNotEmpty() }
        choose(form.businessAutoCompleteTextView, "Pharma")
        for (product in listOf("Paracetamol", "Omeprazole")) {
            choose(form.productAutoCompleteTextView, product)
            // Both products get the same four figures before each add.
            mapOf(R.id.rxPerDayChildEditText to "5", R.id.monthlySalesEditText to "1000", R.id.expectedRxPerDayEditText to "8",
                R.id.monthlySalesChildEditText2 to "1600").forEach { (id, value) -> screen.findViewById<EditText>(id).setText(value) }
            form.addButton.performClick()
        }
        form.fpSharePresentChildEditText.setText("20")
        form.fpShareExpectedChildEditText.setText("35")
        form.emailChildEditText.setText("farhana@example.com")
        // Email is filled but mobile is not, so the send stops at the mobile check.
        form.sendButton.performClick()
        assertEquals("Please enter mobile number.", latestToast())

        form.phoneChildEditText.setText("01910000001")
        form.sendButton.performClick()
        waitUntil { screen.isFinishing }
        assertEquals("Doctor service proposal sent successfully", latestToast())
        val kept = StandIn.server.store.table("doctorServiceProposals").single()
        // The doctor and vendor IDs come from the chosen entries; the two FP shares are sent as
        // typed, 20 and 35.
        assertEquals(listOf("1", "VP01", "20", "35"), listOf("DoctorID", "VendorPointID", "TotalPresentRxShareMSP", "TotalExpectedRxShareMSP").map { kept.text(it) })
        // Products keep the order they were added: Paracetamol then Omeprazole.
        assertEquals(listOf("PP01", "PP02"), kept.getAsJsonArray("RequisitionProduct").map { it.asJsonObject.text("ProductCode") })
        // Only the first item got a photo, so ImageCount is 1.
        assertEquals(1, kept.get("ImageCount").asInt)
    }
}
