/*
 * Fills, sends and re-edits doctor requisitions in DoctorRequisitionActivity against the seeded
 * server store. newBpMachineForFarhana signs in with a data update and opens the form from the
 * list's floating button. It then fills category, sub category, a doctor and a vendor. Each test
 * adds item details, a product target and a delivery date before sending, and reads back the
 * store's last row. Refusals are checked through the latest toast, and edits reopen a kept
 * requisition from the list's edit button.
 */
package com.velrinex.fpm.requisitions

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.google.gson.JsonParser
import com.velrinex.fpm.stubserver.row
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.dcr.DcrCommentDialog
import com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition.DoctorRequisitionActivity
import com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition.RequisitionListActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DoctorRequisitionTest {
    private val store get() = StandIn.server.store

    @Before fun seed() { StandIn.reset() }

    /**
     * Sets each EditText by view id in map order; setText runs the fields' text watchers as typing
     * would.
     */
    private fun type(screen: DoctorRequisitionActivity, values: Map<Int, String>) =
        values.forEach { (id, value) -> screen.findViewById<EditText>(id).setText(value) }

    /** Signs in as P1001 and opens a new requisition: a BP machine for Dr. Farhana, from the Dhaka Head Office. */
    private fun newBpMachineForFarhana(): DoctorRequisitionActivity {
        // updateData fills the device's depot, product, customer and doctor tables first, so the
        // form's drop-downs have entries to choose.
        signInAs("P1001", updateData = true)
        val list = openTile<RequisitionListActivity>("QDoctor", "Doctor Requisition")
        list.binding.fab.performClick()
        // startedScreen waits for the intent aimed at DoctorRequisitionActivity and builds that
        // activity from it.
        val screen = startedScreen<DoctorRequisitionActivity>(list)
        with(screen.binding) {
            choose(itemCategoryExposedDropdown, "Medical equipment")
            choose(itemSubCategoryExposedDropdown, "BP machine")
            addServiceButton.performClick()
            doctorCheckBox.isChecked = true
            choose(doctorAutoCompleteTextView, "Farhana")
            choose(bdpDoctorStatusAutoCompleteTextView, "Yes")
            addDoctorBtn.performClick()
            choose(vendorAutoCompleteTextView, "Dhaka Head Office")
        }
        return screen
    }

    @Test fun newRequisitionWithTargetsIsSentThenEdited() {
        // A second sub business of P, so that a donation is split between two
        store.keep("subbusinesses", row("business" to "P", "SBID" to "3", "SBName" to "Generics", "ProductSubBusiness" to "GN"))
        val screen = newBpMachineForFarhana()
        val form = screen.binding
        type(screen, mapOf(R.id.itemDetailsEditText to "Digital BP machine", R.id.quantityEditText to "2"))
        choose(form.businessAutoCompleteTextView, "Pharma")
        choose(form.productAutoCompleteTextView, "Paracetamol")
        // Present sales arrive asynchronously once the product is chosen; the derived fields are
        // read only after that value shows.
        waitUntil { form.monthlySalesEditText.text.toString() == "20000" }
        assertEquals(listOf("2", "200", "40.00"), listOf(form.rxPerDayEditText, form.monthlySalesQtyEditText, form.presentAchievementEditText).map { it.text.toString() })
        type(screen, mapOf(R.id.expectedRxPerDayEditText to "4", R.id.monthlySalesChildEditText2 to "30000",
            R.id.expMonthlySalesQtyEditText to "300", R.id.expectedAchievementEditText to "60"))
        // Adds the product target row; the cheque fields are typed after it.
        form.addButton.performClick()
        type(screen, mapOf(R.id.amountEditText to "15000", R.id.headOfChequeEditText to "Farhana Kabir", R.id.mobileEditText to "01910000001"))
        // No delivery date has been picked yet, so this send is refused. The list later shows
        // three requisitions, two seeded plus this one, so the refused send stored nothing.
        form.sendButton.performClick()
        assertEquals("Please select delivery date.", latestToast())

        // Opens the date picker and confirms its default date; the field shows text once the date
        // is set.
        form.expectedDeliveryDateEt.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.expectedDeliveryDateEt.text.isNotEmpty() }
        form.sendButton.performClick()
        waitUntil { screen.isFinishing }
        // The new requisition is the store's last row, with fields read as text: Doctors holds the
        // doctor's display name and the total is the typed 15000.
        val kept = store.table("doctorRequisitions").last()
        assertEquals(listOf("BP machine", "Dr. Farhana Kabir", "2", "15000", "P1001"),
            listOf("SubCategoryName", "Doctors", "ItemQty", "RequisitionAmountTotal", "StaffID").map { kept.text(it) })
        assertEquals("20000", kept.getAsJsonArray("RequisitionProduct")[0].asJsonObject.text("PresentSales"))
        // The office retags it a scientific seminar (sub category 34), a donation split between the sub businesses
        kept.add("TaggedSubCategory", JsonParser.parseString("""[{"SubCategoryID": "34"}]"""))

        // The reopened list holds the two seeded requisitions plus the new one, which comes first
        // and is the one edited.
        val mine = openTile<RequisitionListActivity>("QDoctor", "Doctor Requisition")
        waitUntil { mine.binding.recyclerView.adapter!!.itemCount == 3 }
        rows(mine.binding.recyclerView)[0].findViewById<View>(R.id.editButton).performClick()
        val edit = startedScreen<DoctorRequisitionActivity>(mine)
        // Edit mode loads the kept requisition asynchronously; the vendor field showing its name
        // marks the form as filled.
        waitUntil { edit.binding.vendorAutoCompleteTextView.text.toString() == "Dhaka Head Office" }
        assertEquals("Farhana Kabir", edit.binding.headOfChequeEditText.text.toString())
        edit.binding.quantityEditText.setText("3")
        // With the retag, one donation row shows per sub business of P; zip pairs them with 60 and
        // 40 in row order, stored as SBID 1 then 3.
        rows(edit.binding.donationRecyclerView).zip(listOf("60", "40")) { row, value -> row.findViewById<EditText>(R.id.percentEditText).setText(value) }
        edit.binding.sendButton.performClick()
        waitUntil { edit.isFinishing }
        // The edit updates in place: the store still holds three rows, and the toast names DRQ-3.
        assertEquals("Requisition DRQ-3 updated", latestToast())
        assertEquals(3, store.table("doctorRequisitions").size)
        assertEquals("3", store.table("doctorRequisitions").last().text("ItemQty"))
        assertEquals("""[{"SBID":"1","Percentage":60},{"SBID":"3","Percentage":40}]""", store.table("doctorRequisitions").last().get("DonationPercentages").toString())
    }

    @Test fun longItemDetailsFromTheDialogAreSentInFull() {
        val screen = newBpMachineForFarhana()
        val form = screen.binding
        // The item details field opens a comment dialog. The full text is kept, while the field
        // shows only a shortened form, here "Digital ...".
        form.itemDetailsEditText.performClick()
        (ShadowDialog.getLatestDialog() as DcrCommentDialog).apply { binding.commentEditText.setText("Digital BP machine with cuff"); binding.yes.performClick() }
        assertEquals("Digital ...", form.itemDetailsEditText.text.toString())
        type(screen, mapOf(R.id.quantityEditText to "1"))
        choose(form.businessAutoCompleteTextView, "Pharma")
        choose(form.productAutoCompleteTextView, "Paracetamol")
        waitUntil { form.monthlySalesEditText.text.toString() == "20000" }
        type(screen, mapOf(R.id.expectedRxPerDayEditText to "4", R.id.monthlySalesChildEditText2 to "30000",
            R.id.expMonthlySalesQtyEditText to "300", R.id.expectedAchievementEditText to "60"))
        form.addButton.performClick()
        form.expectedDeliveryDateEt.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.expectedDeliveryDateEt.text.isNotEmpty() }
        form.sendButton.performClick()
        waitUntil { screen.isFinishing }
        // The sent ItemDetails holds the whole dialog text, not the shortened text on screen.
        assertEquals("Digital BP machine with cuff", store.table("doctorRequisitions").last().text("ItemDetails"))
    }

    @Test fun deliveryDateWithMillisecondsKeepsItsDayOnEdit() {
        // A time of 23:59:59.500 sits at the very end of the day; the edit form must still show
        // Dec 28, 2026 after the milliseconds are parsed.
        store.table("doctorRequisitions").first { it.text("DoctorRequisitionID") == "DRQ-2" }
            .addProperty("DeliveryExpectationDate", "2026-12-28 23:59:59.500")
        signInAs("P1001")
        val mine = openTile<RequisitionListActivity>("QDoctor", "Doctor Requisition")
        waitUntil { mine.binding.recyclerView.adapter!!.itemCount == 2 }
        rows(mine.binding.recyclerView)[0].findViewById<View>(R.id.editButton).performClick()
        val edit = startedScreen<DoctorRequisitionActivity>(mine)
        assertEquals("Dec 28, 2026", edit.binding.expectedDeliveryDateEt.text.toString())
    }
}
