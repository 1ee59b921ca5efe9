/*
 * Exercises the my-doctor list. Setup resets StandIn, signs in as P1001, opens the list from its
 * doctor tile and waits for two rows. Two tests drive a row's add-institute dialog. In one, two
 * names are sent, kept as that doctor's chambers and also stored in the device database. In the
 * other, a repeated name is refused and the doctor keeps only its existing chamber. The third test
 * opens the performance report for each doctor, checking computed figures for one and the no-data
 * view for the other.
 */
package com.velrinex.fpm.doctors

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.widget.Button
import android.widget.EditText
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.ui.main.fpmUtility.myDoctor.DoctorPerformanceActivity
import com.velrinex.fpm.ui.main.fpmUtility.myDoctor.MyDoctorListActivity
import com.velrinex.fpm.waitUntil
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyDoctorTest {
    private lateinit var screen: MyDoctorListActivity

    @Before
    fun openMyDoctors() {
        StandIn.reset()
        signInWithData("P1001", "pass1001", "P") { it.doctorDao().allDoctorList().size == 2 }
        screen = open(tile("doctor"))
        // The safe call lets the wait run before the adapter is attached.
        waitUntil { screen.binding.content.doctorRecyclerView.adapter?.itemCount == 2 }
    }

    /** Two names typed into a doctor's institute dialog are sent, kept as its chambers and stored on the device. */
    @Test
    fun institutesAreSentAndStored() {
        // The filters below expect row 1 to be the doctor with DoctorID 2.
        screen.binding.content.doctorRecyclerView.row(1).findViewById<Button>(R.id.addInstituteButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.instituteEditText)
        // Add with an empty field is refused before any name is listed.
        dialog.findViewById<Button>(R.id.addButton).performClick()
        assertEquals("Please enter name.", toast())
        // The same EditText is reused, and each Add click takes its current text, so the names are
        // listed in this order.
        for (institute in listOf("Popular Diagnostic", "Green Life Hospital")) {
            name.setText(institute)
            dialog.findViewById<Button>(R.id.addButton).performClick()
        }
        // Yes sends the listed names, and the success toast is awaited before anything kept is
        // read.
        dialog.findViewById<Button>(R.id.yes).performClick()
        waitUntil { toast() == "Synced successfully" }
        // The kept rows are compared as a list, so they must arrive in the order they were
        // entered.
        assertEquals(listOf("Popular Diagnostic", "Green Life Hospital"),
            kept("doctorschamber").filter { it.get("DoctorID").asString == "2" }.map { it.get("Chambername").asString })
        // The device copy is read through offMain and compared as a set, so its row order does not
        // matter.
        val stored = offMain { AppDatabase.getDatabase(RuntimeEnvironment.getApplication())!!.doctorDao().allDoctorsChamberList() }
        assertEquals(setOf("Popular Diagnostic", "Green Life Hospital"), stored.filter { it.doctorID == "2" }.map { it.chambername }.toSet())
    }

    /** A name given twice is refused before anything is sent. */
    @Test
    fun duplicateInstituteNamesAreRefused() {
        screen.binding.content.doctorRecyclerView.row(0).findViewById<Button>(R.id.addInstituteButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // City Clinic is entered twice through the same field before Yes is pressed.
        repeat(2) {
            dialog.findViewById<EditText>(R.id.instituteEditText).setText("City Clinic")
            dialog.findViewById<Button>(R.id.addButton).performClick()
        }
        dialog.findViewById<Button>(R.id.yes).performClick()
        assertEquals("Please names correctly.", toast())
        // After the refusal, doctor 1's kept chambers are still only Labaid Chamber 4, so nothing
        // was sent.
        assertEquals(listOf("Labaid Chamber 4"), kept("doctorschamber").filter { it.get("DoctorID").asString == "1" }.map { it.get("Chambername").asString })
    }

    /** A doctor's row opens the report computed from his calls and prescriptions; a doctor without calls shows "no data". */
    @Test
    fun doctorPerformanceReport() {
        val rows = screen.binding.content.doctorRecyclerView
        // The two rows are searched by name so the test does not rely on list order; doctorIndex
        // ends up as 0 or 1.
        val doctorIndex = (0..1).first { rows.row(it).findViewById<TextView>(R.id.nameTextView).text.contains("Farhana") }
        rows.row(doctorIndex).performClick()
        // follow gives the report screen that the row tap started.
        val report = screen.follow<DoctorPerformanceActivity>()
        // The name is filled only once the report's data has loaded, so reading the fields before
        // this wait could find them empty.
        waitUntil { report.binding.doctorNameTextView.text.isNotEmpty() }
        assertEquals("Dr. Farhana Kabir", report.binding.doctorNameTextView.text.toString())
        // The expected figures are one planned and one unplanned call, three promoted brands,
        // Feverex prescribed twice and Acidon once, and a second call in the call detail.
        assertTrue(report.binding.doctorDetailTextView.text.endsWith("Planned Call:1, Unplanned call:1 Missed call:0"))
        assertEquals("Brands Promoted:Ceftrin, Feverex, Acidon", report.binding.brandDetailTextView.text.toString())
        assertEquals("Feverex : 2\nAcidon : 1\n", report.binding.rxTextView.text.toString())
        assertTrue(report.binding.callDetailTextView.text.contains("Call-2"))

        // 1 - doctorIndex selects the other row: 0 gives 1, and 1 gives 0.
        rows.row(1 - doctorIndex).performClick()
        val empty = screen.follow<DoctorPerformanceActivity>()
        // This doctor has no calls, so his name never fills; processRunning turning false marks
        // the end of loading instead.
        waitUntil { !empty.processRunning }
        assertEquals(View.VISIBLE, empty.binding.noDataTextView.visibility)
        assertEquals("", empty.binding.doctorNameTextView.text.toString())
    }
}
