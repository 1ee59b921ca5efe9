/*
 * Drives the doctor priority flow under Robolectric. A signed-in rep opens the tile, picks the
 * Feverex brand, enters competitor Rx for one doctor through the dialog and sets priority serials
 * on both listed doctors. A save with two equal serials is expected to be refused with a toast.
 * Once one serial changes, the save finishes the screen. The test then compares the server store's
 * doctorProducts and competitorRx tables and the local database with the choices made.
 */
package com.velrinex.fpm.planning

import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.doctorPriority.CompetitorInfoDialog
import com.velrinex.fpm.ui.main.fpmUtility.doctorPriority.DoctorPriorityBrandListActivity
import com.velrinex.fpm.ui.main.fpmUtility.doctorPriority.DoctorPriorityListActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DoctorPriorityTest {
    /**
     * Finds the doctor by the exact name text among positions 0 and 1 only, so the list must hold
     * two rows; first throws if neither matches.
     */
    private fun serial(screen: DoctorPriorityListActivity, doctor: String, serial: Int) {
        val position = (0 until 2).first { row(screen.binding.recyclerView, it).findViewById<TextView>(R.id.nameTextView).text.toString() == doctor }
        row(screen.binding.recyclerView, position).findViewById<Spinner>(R.id.quantitySpinner).setSelection(serial)
        // Fetching the row again scrolls to it and idles the main looper, so the selection's
        // listener runs before the next step reads it.
        row(screen.binding.recyclerView, position)
        waitUntil { true }
    }

    @Test
    fun serialsAndCompetitorRxAreSentThenStored() {
        signInAsRep()
        val brands = openTile("doctorPriority") as DoctorPriorityBrandListActivity
        waitUntil { brands.binding.recyclerView.adapter?.itemCount == 3 }
        row(brands.binding.recyclerView, (0 until 3).first {
            row(brands.binding.recyclerView, it).findViewById<TextView>(R.id.brandTextView).text.contains("Feverex") }).performClick()
        val screen = next<DoctorPriorityListActivity>(brands)
        waitUntil { screen.binding.recyclerView.adapter?.itemCount == 2 }

        val farhana = (0 until 2).first { row(screen.binding.recyclerView, it).findViewById<TextView>(R.id.nameTextView).text.toString() == "Dr. Farhana Kabir" }
        row(screen.binding.recyclerView, farhana).findViewById<Button>(R.id.competitorInfoButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CompetitorInfoDialog
        // Entry i gets brand position i + 1 and Rx 5, 3 or 2; these choices give the competitorRx
        // rows CB01 5.0, CB03 3.0 and CB04 2.0 expected at the end.
        for ((index, rx) in listOf("5", "3", "2").withIndex()) {
            val entry = row(dialog.binding.recyclerView, index)
            entry.findViewById<Spinner>(R.id.brandSpinner).setSelection(index + 1)
            entry.findViewById<EditText>(R.id.rxPerDayEditText).setText(rx)
            row(dialog.binding.recyclerView, index)
            waitUntil { true }
        }
        dialog.binding.yes.performClick()

        serial(screen, "Dr. Farhana Kabir", 2)
        serial(screen, "Dr. Mahmud Hasan", 2)
        menu(screen, R.id.action_save)
        // Both doctors are on spinner position 2 here, so the save is refused and the screen stays
        // open.
        assertEquals("Duplicate serial!!!", lastToast())
        serial(screen, "Dr. Mahmud Hasan", 1)
        menu(screen, R.id.action_save)
        waitUntil { screen.isFinishing }

        // Doctor 1 took position 2 and doctor 2 position 1, so the stored PrioritySL values equal
        // the spinner positions.
        assertEquals(listOf("1 2", "2 1"), store.table("doctorProducts").filter { it["BrandCode"].asString == "B01" }
            .map { "${it["DoctorId"].asString} ${it["PrioritySL"].asString}" })
        assertEquals(listOf("CB01 5.0", "CB03 3.0", "CB04 2.0"), store.table("competitorRx")
            .map { "${it["ACICompetitorBrandID"].asString} ${it["RxPerDay"].asString}" })
        // The local competitor rows may land after the screen finishes, so the read is retried
        // until all three are there.
        waitUntil { database { doctorPriorityProductDao().getCompetitorRxData("1", "B01") }.size == 3 }
        assertEquals("2", database { doctorPriorityProductDao().getDoctorByBrand("1", "B01") }.single().prioritySL)
    }
}
