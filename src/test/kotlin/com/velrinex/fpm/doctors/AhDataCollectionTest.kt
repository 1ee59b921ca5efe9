/*
 * Runs the animal-health data collection screens as business "H" after a full download, driving
 * the farm and doctor lists and their add/edit forms. Each form is opened from the Intent its list
 * started, filled in, and submitted. Its result is then handed back to the list by hand, and the
 * list reloads. The checks read the list rows and the rows StandIn's server keeps, such as
 * "ahFarms", "ahFarmDetails" and "ahDoctors". Nearly every step waits, because dropdowns, lists
 * and saves fill in asynchronously.
 */
package com.velrinex.fpm.doctors

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection.AddAhDoctorActivity
import com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection.AddAhFarmActivity
import com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection.AhDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection.AhFarmListActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class AhDataCollectionTest {
    @Before
    fun signInAnimalHealth() {
        StandIn.reset()
        // Sign-in counts as finished only once territories for depot D02 are on the device, since
        // the forms' depot and territory dropdowns read them.
        signInWithData("H1001", "pass1001", "H") { it.territoryDao().getTerritoryByDepot("D02").isNotEmpty() }
    }

    /**
     * Reads the given TextView from each row, positions 0 until itemCount, in adapter order.
     */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    private fun filter(list: Activity, bar: android.view.View, item: Int) {
        bar.performClick()
        // Robolectric does not show popup menus, so the latest popup's click listener is called
        // directly with the chosen menu item.
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(item)) }
    }

    /** Depot, then territory, as the user picks them. */
    private fun place(depot: AutoCompleteTextView, territory: AutoCompleteTextView) {
        waitUntil { depot.adapter != null }
        // The territory list depends on the depot picked. With Bogura chosen, exactly one
        // territory is offered, and it is picked.
        depot.pick { it.toString().contains("Bogura") }
        waitUntil { territory.adapter?.count == 1 }
        territory.pick { true }
    }

    /** A form's result handed back to the list, which then asks the stand-in again. */
    private fun backTo(list: Activity, form: Activity, launched: android.content.Intent) {
        waitUntil { form.isFinishing }
        // Robolectric does not pass a finished activity's result back on its own, so the form's
        // result code and Intent are delivered to the list here.
        shadowOf(list).receiveResult(launched, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    /** Farms listed by status; a new farm with two herd counts is added and shows among the active ones; an old one is edited. */
    @Test
    fun farms() {
        // Unfiltered, the list shows both base farms; the Active filter narrows it to one.
        val list = open<AhFarmListActivity>(tile("dataCollection", "Farm Data Collection"))
        waitUntil { list.binding.recyclerView.adapter!!.itemCount == 2 }
        filter(list, list.binding.filterLinearLayout, R.id.menu_active)
        waitUntil { list.binding.recyclerView.adapter!!.itemCount == 1 }

        list.binding.addFarmFab.performClick()
        val launched = shadowOf(list).nextStartedActivityForResult.intent
        val formScreen = open<AddAhFarmActivity>(launched)
        val form = formScreen.binding
        deviceAt(24.8465, 89.3773)
        // Submitting an empty form sets an error on the farm name field and does not finish the
        // form.
        form.submitBtn.performClick()
        assertNotNull(form.farmNameEt.error)
        form.farmNameEt.setText("Mohasthan Layer Farm")
        form.ownerNameEt.setText("Shahidul Islam")
        form.ownerMobileNumberEt.setText("01730000003")
        // The form needs two potentiality choices and five herd subcategory rows before it can be
        // filled.
        waitUntil { form.farmPotentialityExposedDropdown.adapter?.count == 2 && form.recyclerView.adapter!!.itemCount == 5 }
        form.farmPotentialityExposedDropdown.pick { it.toString() == "A. Large" }
        place(form.depotExposedDropdown, form.territoryExposedDropdown)
        for ((kind, count) in listOf("Broiler" to "1200", "Layer" to "800")) {
            val rows = form.recyclerView
            // Finds the row among the five whose subcategory title matches, then types the herd
            // count into its input.
            rows.row((0 until 5).first { rows.row(it).findViewById<TextView>(R.id.subcategoryTitleTv).text == kind }).findViewById<EditText>(R.id.inputEt).setText(count)
        }
        form.submitBtn.performClick()
        backTo(list, formScreen, launched)
        waitUntil { list.binding.recyclerView.adapter!!.itemCount == 2 }
        // Each row reads like "label: name", so the part after ": " is compared. The new farm
        // appears next to Karatoa Poultry in the Active list.
        assertEquals(listOf("Karatoa Poultry", "Mohasthan Layer Farm"), list.binding.recyclerView.texts(R.id.farmNameTv).map { it.substringAfter(": ") })
        // The new farm is stored as FirmID 3 with one detail row per herd. Broiler is subcategory
        // 1 with 1200 and Layer is subcategory 2 with 800; rows with no count entered are not
        // expected.
        assertEquals(listOf("1 1200 Broiler", "2 800 Layer"), kept("ahFarmDetails").filter { it.get("FirmID").asString == "3" }
            .map { "${it.get("SubCategoryID").asString} ${it.get("Quantity").asString} ${it.get("SuubCategoryName").asString}" })

        // The Inactive filter shows one farm, Shibganj Dairy, which is opened for editing.
        filter(list, list.binding.filterLinearLayout, R.id.menu_inactive)
        waitUntil { list.binding.recyclerView.adapter!!.itemCount == 1 }
        list.binding.recyclerView.row(0).performClick()
        val editing = shadowOf(list).nextStartedActivityForResult.intent
        val editScreen = open<AddAhFarmActivity>(editing)
        val edit = editScreen.binding
        assertEquals("Shibganj Dairy", edit.farmNameEt.text.toString())
        edit.targetValueEditText.setText("35000")
        edit.farmStatusActiveRadioBtn.isChecked = true
        // Submitting waits until the stored potentiality shows in the dropdown, so the edit is
        // sent with the form fully loaded.
        waitUntil { edit.farmPotentialityExposedDropdown.text.isNotEmpty() }
        edit.submitBtn.performClick()
        backTo(list, editScreen, editing)
        // The edited farm is now active, so the Inactive list is left empty.
        waitUntil { list.binding.recyclerView.adapter!!.itemCount == 0 }
        val farm = kept("ahFarms").single { it.get("FirmID").asString == "2" }
        // FirmID 2 is stored with the new target, Active "Y", and its customer code HC01
        // unchanged.
        assertEquals(listOf("35000", "Y", "HC01"), listOf("Target", "Active", "CustomerCode").map { farm.get(it).asString })
    }

    /** A new doctor picked by category, speciality and potential is added; the listed one is edited. */
    @Test
    fun doctors() {
        val list = open<AhDoctorListActivity>(tile("dataCollection", "Doctor Data Collection"))
        // One base doctor is listed before the new one is added.
        waitUntil { list.binding.recyclerView.adapter!!.itemCount == 1 }
        list.binding.addDoctorFab.performClick()
        val launched = shadowOf(list).nextStartedActivityForResult.intent
        val formScreen = open<AddAhDoctorActivity>(launched)
        val form = formScreen.binding
        deviceAt(24.8465, 89.3773)
        form.doctorNameEt.setText("Dr. Sabina Yasmin")
        form.mobileNumberEt.setText("01720000002")
        waitUntil { form.categoryExposedDropdown.adapter?.count == 2 && form.doctorPotentialityExposedDropdown.adapter != null }
        form.submitBtn.performClick()
        // With name and mobile filled but no category picked, submit stops with this toast.
        assertEquals("Please select category", toast())
        form.categoryExposedDropdown.pick { it.toString() == "Private Vet" }
        form.specialityExposedDropdown.pick { it.toString() == "Dairy" }
        form.doctorPotentialityExposedDropdown.pick { it.toString() == "B. Medium" }
        place(form.depotExposedDropdown, form.territoryExposedDropdown)
        // The location line shows either raw coordinates or a looked-up Bangladesh address; either
        // one means the fix has arrived.
        waitUntil { form.locationTextView.text.contains("LAT") || form.locationTextView.text.contains("Bangladesh") }
        form.submitBtn.performClick()
        backTo(list, formScreen, launched)
        waitUntil { list.binding.recyclerView.adapter!!.itemCount == 2 }
        // The new doctor gets DoctorID 2, with its fields nested under "ah_doctor". "B. Medium" is
        // saved as class "B", Bogura's only territory as HT01, and the latitude as the one from
        // deviceAt.
        val added = kept("ahDoctors").single { it.get("DoctorID").asString == "2" }.getAsJsonObject("ah_doctor")
        assertEquals(listOf("Dr. Sabina Yasmin", "2", "2", "B", "D02", "HT01", "24.8465"),
            listOf("DoctorName", "CategoryID", "SpecialityID", "DoctorClassID", "DepotCode", "TTYCode", "DoctorLocationLat").map { added.get(it).asString })

        list.binding.recyclerView.row(0).performClick()
        val editing = shadowOf(list).nextStartedActivityForResult.intent
        val editScreen = open<AddAhDoctorActivity>(editing)
        val edit = editScreen.binding
        assertEquals("Dr. Rezaul Karim", edit.doctorNameEt.text.toString())
        // The edit form fills its category and territory from the stored doctor; the test waits
        // for both before changing anything.
        waitUntil { edit.categoryExposedDropdown.text.isNotEmpty() && edit.territoryExposedDropdown.text.isNotEmpty() }
        edit.marriedRadioBtn.isChecked = true
        edit.noOfChildEt.setText("2")
        edit.submitBtn.performClick()
        backTo(list, editScreen, editing)
        val edited = kept("ahDoctors").single { it.get("DoctorID").asString == "1" }
        // Marking the doctor married and giving two children stores IsMarried "Y" and a two-entry
        // child info array.
        assertEquals("Y 2", "${edited.getAsJsonObject("ah_doctor_crm_data").get("IsMarried").asString} ${edited.getAsJsonArray("ah_doctor_child_info").size()}")
    }

    /** A child's birthday picked on the doctor form still shows once the child rows are drawn again. */
    @Test
    fun childBirthday() {
        val list = open<AhDoctorListActivity>(tile("dataCollection", "Doctor Data Collection"))
        waitUntil { list.binding.recyclerView.adapter!!.itemCount == 1 }
        list.binding.recyclerView.row(0).performClick()
        val edit = open<AddAhDoctorActivity>(shadowOf(list).nextStartedActivityForResult.intent).binding
        edit.marriedRadioBtn.isChecked = true
        // A child count of 1 draws one child row whose birthday field opens a date picker.
        edit.noOfChildEt.setText("1")
        edit.recyclerView.row(0).findViewById<TextView>(R.id.birthdayTv).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2019, 4, 12); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // DatePicker months count from 0, so month 4 shows as May.
        waitUntil { edit.recyclerView.row(0).findViewById<TextView>(R.id.birthdayTv).text.toString() == "May 12, 2019" }
        // Raising the count to 2 redraws the child rows; the first row must keep the date already
        // picked.
        edit.noOfChildEt.setText("2")
        assertEquals("May 12, 2019", edit.recyclerView.row(0).findViewById<TextView>(R.id.birthdayTv).text.toString())
    }
}
