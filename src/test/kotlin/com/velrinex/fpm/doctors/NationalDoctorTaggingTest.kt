/*
 * Tests national doctor tagging, in which one of the user's doctors is searched against national
 * records and the ticked records are saved as its tags. The top-level pick drives an
 * AutoCompleteTextView's item listener directly instead of going through its popup. The first test
 * covers the search and save refusals, the mobile number filled on picking a doctor, a search
 * narrowed to one record by that number and widened to two when it is cleared, and the tags kept
 * on save. The second narrows the search by district and upazila.
 */
package com.velrinex.fpm.doctors

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.ui.main.fpmUtility.nationalDoctorTagging.NationalDoctorTaggingActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** Picks the dropdown's first item that matches, as a tap on its list does. */
fun AutoCompleteTextView.pick(match: (Any) -> Boolean) {
    // A throwaway ListView holding the same adapter serves as the parent, because the listener
    // expects an AdapterView; the view argument is null and the id is 0.
    val list = ListView(context).also { it.adapter = adapter }
    // first throws NoSuchElementException when nothing matches, so a missing entry fails the test
    // at the pick itself.
    onItemClickListener.onItemClick(list, null, (0 until adapter.count).first { match(adapter.getItem(it)) }, 0)
}

@RunWith(RobolectricTestRunner::class)
class NationalDoctorTaggingTest {
    /** The user's doctor is matched by name against the national records; two ticked records are saved as its tags. */
    @Test
    fun tagNationalDoctors() {
        // There is no @Before here, so each test resets and signs in on its own.
        StandIn.reset()
        signInWithData("P1001", "pass1001", "P") { it.doctorDao().allDoctorList().size == 2 }
        val screen = open<NationalDoctorTaggingActivity>(tile("nationalDoctorTagging"))
        val doctor = screen.findViewById<AutoCompleteTextView>(R.id.doctor_exposed_dropdown)
        val results = screen.findViewById<RecyclerView>(R.id.doctor_rv)
        // Both dropdowns receive their adapters asynchronously, so the test waits for both before
        // using either.
        waitUntil { doctor.adapter != null && screen.findViewById<AutoCompleteTextView>(R.id.district_exposed_dropdown).adapter != null }
        screen.findViewById<android.view.View>(R.id.search_btn).performClick()
        // Search with no doctor picked is refused with a toast.
        assertEquals("Please select doctor", toast())

        doctor.pick { (it as Doctor).doctorName == "Dr. Farhana Kabir" }
        // Picking the doctor fills the mobile field with his number.
        assertEquals("01910000001", screen.findViewById<EditText>(R.id.mobile_number_et).text.toString())
        screen.findViewById<android.view.View>(R.id.search_btn).performClick()
        // With the number set the search finds one record; once the field is cleared below, the
        // same search finds two.
        waitUntil { results.adapter!!.itemCount == 1 }
        screen.findViewById<EditText>(R.id.mobile_number_et).setText("")
        screen.findViewById<android.view.View>(R.id.search_btn).performClick()
        waitUntil { results.adapter!!.itemCount == 2 }

        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        // Save with nothing ticked is refused.
        assertEquals("Please select at least one doctor!", toast())
        // Both result rows are ticked, and each click is made while the box reports isPressed as
        // true.
        for (position in 0..1) results.row(position).findViewById<CheckBox>(R.id.check_box).apply { isPressed = true; performClick() }
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        waitUntil { toast() == "Doctor tagged successfully" }
        // Each kept tag is read as doctorId then tagDoctorId: doctor 1 is tagged to records 9001
        // and 9002, in that order.
        assertEquals(listOf("1 9001", "1 9002"), kept("nationalTaggings").map { "${it.get("doctorId").asString} ${it.get("tagDoctorId").asString}" })
    }

    /** A district and upazila narrow the national list. */
    @Test
    fun districtAndUpazilaFilter() {
        StandIn.reset()
        signInWithData("P1001", "pass1001", "P") { it.doctorDao().allDoctorList().size == 2 }
        val screen = open<NationalDoctorTaggingActivity>(tile("nationalDoctorTagging"))
        val district = screen.findViewById<AutoCompleteTextView>(R.id.district_exposed_dropdown)
        waitUntil { district.adapter != null && screen.findViewById<AutoCompleteTextView>(R.id.doctor_exposed_dropdown).adapter != null }
        screen.findViewById<AutoCompleteTextView>(R.id.doctor_exposed_dropdown).pick { (it as Doctor).doctorName == "Dr. Farhana Kabir" }
        // The mobile number is cleared so that only district and upazila narrow the search.
        screen.findViewById<EditText>(R.id.mobile_number_et).setText("")
        district.pick { it.toString() == "Dhaka" }
        // Mirpur is looked up in the upazila dropdown after Dhaka has been picked in the district
        // one.
        screen.findViewById<AutoCompleteTextView>(R.id.sub_district_exposed_dropdown).pick { it.toString() == "Mirpur" }
        screen.findViewById<android.view.View>(R.id.search_btn).performClick()
        val results = screen.findViewById<RecyclerView>(R.id.doctor_rv)
        waitUntil { results.adapter!!.itemCount == 1 }
        // Only one national record, Dr. Farhana Kabir Chowdhury, falls in Dhaka and Mirpur.
        assertEquals("Name: Dr. Farhana Kabir Chowdhury", results.row(0).findViewById<android.widget.TextView>(R.id.doctor_name_tv).text.toString())
    }
}
