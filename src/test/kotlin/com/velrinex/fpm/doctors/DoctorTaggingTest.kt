/*
 * Drives the 4P doctor tagging screen under Robolectric. Each test resets StandIn, signs in as
 * P1001, opens the screen from its fourpTagging tile and waits for its two 4P rows. The first test
 * tags row 0 to a doctor chosen in the multi-selection picker, gives row 1 a "transferred" reason
 * with district, upazila and month, syncs, and then reopens the screen. The second gives a reason
 * on a name-filtered list, and the third syncs with nothing tagged. Synced tags are read back
 * through kept and keyed by their 4P doctor code.
 */
package com.velrinex.fpm.doctors

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.ui.main.fpmUtility.doctorTagging.DoctorTaggingActivity
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.MultiSelectionSpinnerActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DoctorTaggingTest {
    private lateinit var screen: DoctorTaggingActivity

    @Before
    fun openTagging() {
        // Reset comes before sign-in so that rows kept by an earlier test cannot reach this one's
        // checks; nothingToSync's count of zero depends on it.
        StandIn.reset()
        // The trailing check asks allDoctorList for two doctors, the same count the screen's list
        // is awaited at below.
        signInWithData("P1001", "pass1001", "P") { it.doctorDao().allDoctorList().size == 2 }
        screen = open(tile("fourpTagging"))
        // The list fills asynchronously, so row(0) and row(1) may not exist until this wait ends.
        waitUntil { screen.fourPDoctorList.size == 2 }
    }

    /**
     * Fires the selection listener as a user's choice would, passing the AdapterView itself as
     * both parent and view with id 0; it throws if no listener is set.
     */
    private fun AdapterView<*>.choose(position: Int) = onItemSelectedListener!!.onItemSelected(this, this, position, 0)

    /** One MSP doctor tagged to the user's doctor, one untagged as transferred (district, upazila, month), synced and listed back. */
    @Test
    fun tagAndUntagThenSync() {
        val rows = screen.binding.recyclerView
        // Tapping row 0's ACI doctor field starts the picker for a result rather than showing a
        // dialog.
        rows.row(0).findViewById<TextView>(R.id.aciDoctorTextView).performClick()
        val pickerIntent = shadowOf(screen).nextStartedActivityForResult.intent
        // The picker is opened with the very intent the screen started, so it receives the same
        // extras.
        val picker = open<MultiSelectionSpinnerActivity>(pickerIntent)
        val choices = picker.binding.searchResultRv
        // Rows are searched by text rather than taken at a fixed position, so the order of the
        // picker's rows does not matter; first throws if no row contains Farhana.
        val farhana = (0 until choices.adapter!!.itemCount).first { choices.row(it).findViewById<TextView>(R.id.textView).text.contains("Farhana") }
        choices.row(farhana).performClick()
        // Robolectric does not return results by itself, so the picker's result code and intent
        // are handed to the screen here to complete row 0's tag.
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        rows.row(1).findViewById<TextView>(R.id.tagTextView).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val reasons = dialog.findViewById<RecyclerView>(R.id.reasonRecyclerView)!!
        val transferred = (0 until reasons.adapter!!.itemCount).first { reasons.row(it).findViewById<TextView>(R.id.reasonTextView).text == "Transferred from my territory" }
        reasons.row(transferred).performClick()
        // OK is pressed before any district is chosen and must be refused with the district toast,
        // which leaves the dialog open for the spinners below.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("Please select district", toast())
        // The assertions below expect district position 1 to give code 26, upazila position 2 code
        // 2602, year position 1 the current year and month position 3 March.
        dialog.findViewById<AdapterView<*>>(R.id.districtSpinner)!!.choose(1)
        dialog.findViewById<AdapterView<*>>(R.id.upazillaSpinner)!!.choose(2)
        dialog.findViewById<AdapterView<*>>(R.id.yearSpinner)!!.choose(1)
        dialog.findViewById<AdapterView<*>>(R.id.monthSpinner)!!.choose(3)
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()

        // Sync is triggered through the menu handler, and the success toast marks that the upload
        // has finished.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_sync))
        waitUntil { toast() == "Data synchronized successfully" }
        // Keying by Doctor4PCode lets 4P01 and 4P02 be checked separately, whatever order they
        // were sent in.
        val tags = kept("fourPTaggings").associateBy { it.get("Doctor4PCode").asString }
        // Row 0's tag carries aciDoctorId 1 for the picked doctor and Level1 PT01.
        assertEquals(listOf("1", "PT01"), listOf("aciDoctorId", "Level1").map { tags["4P01"]!!.get(it).asString })
        // transferDate is built with Year.now, so this check holds in whatever year the test runs.
        assertEquals(listOf("Transferred from my territory", "26", "2602", "March ${java.time.Year.now().value}"),
            listOf("notTaggingReason", "districtCode", "upazillaCode", "transferDate").map { tags["4P02"]!!.get(it).asString })

        // A fresh screen shows whether the tag survived the sync: its row 0 must display the
        // doctor picked earlier.
        val again = open<DoctorTaggingActivity>(tile("fourpTagging"))
        waitUntil { again.fourPDoctorList.size == 2 }
        assertEquals("Dr. Farhana Kabir", again.binding.recyclerView.row(0).findViewById<TextView>(R.id.aciDoctorTextView).text.toString())
    }

    /** With the list filtered by name, the reason given on the one row shown goes to that doctor. */
    @Test
    fun reasonOnAFilteredRowGoesToThatDoctor() {
        val rows = screen.binding.recyclerView
        // The filter narrows the adapter to the single Jalal row, which sits at index 0 of the
        // filtered list but not of fourPDoctorList.
        screen.binding.doctorSearchEditText.setText("Jalal")
        waitUntil { rows.adapter!!.itemCount == 1 }
        rows.row(0).findViewById<TextView>(R.id.tagTextView).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val reasons = dialog.findViewById<RecyclerView>(R.id.reasonRecyclerView)!!
        reasons.row((0 until reasons.adapter!!.itemCount).first { reasons.row(it).findViewById<TextView>(R.id.reasonTextView).text == "Retired" }).performClick()
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // The reason landed on 4P02 and 4P01 stayed blank, so filtered position 0 was not applied
        // to index 0 of the full list.
        assertEquals(mapOf("4P01" to "", "4P02" to "Retired"), screen.fourPDoctorList.associate { it.doctor4PCode to it.selectedNotTagReason })
    }

    /** Sync with nothing tagged sends nothing. */
    @Test
    fun nothingToSync() {
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_sync))
        // When nothing is tagged, sync answers with a message dialog rather than a toast, and
        // nothing is kept under fourPTaggings.
        assertEquals("No data to synchronized.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(0, kept("fourPTaggings").size)
    }
}
