/*
 * Checks the lucky charm screens. The doctor list is started directly, and a click on doctor 1
 * opens the brand preference form. The test checks the three top brands with their shares, then
 * steps through the form's validation toasts before a complete submission. The sent
 * prescribingBehaviour row and the local behaviour table are compared with the spinner positions
 * chosen. A second test starts the list with no active network.
 */
package com.velrinex.fpm.planning

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.velrinex.fpm.ui.main.fpmUtility.luckyCharm.AddBrandPreferenceActivity
import com.velrinex.fpm.ui.main.fpmUtility.luckyCharm.DoctorListLuckyCharmActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** No tile carries the "luckyCharm" key: the screen is started as its UtilityActivity branch starts it. */
@RunWith(RobolectricTestRunner::class)
class LuckyCharmTest {
    @Test
    fun topBrandsWithRxAndNearbyChemistsAreSentAndStored() {
        signInAsRep()
        val list = Robolectric.buildActivity(DoctorListLuckyCharmActivity::class.java,
            Intent(context, DoctorListLuckyCharmActivity::class.java)).setup().get()
        waitUntil { list.binding.recyclerView.adapter?.itemCount == 2 }
        // Picks the row by doctorID from the activity's list rather than by visible text.
        val position = (0 until 2).first { list.doctorList[it].doctorID == "1" }
        row(list.binding.recyclerView, position).performClick()
        val form = next<AddBrandPreferenceActivity>(list)
        // Both brand and chemist spinners get adapters only once their data has loaded; nothing is
        // selected before that.
        waitUntil { form.binding.brand1Spinner.adapter != null && form.binding.chemist1Spinner.adapter != null }
        assertEquals(listOf("Feverex", "60.0%", "Acidon", "30.0%", "Napex", "10.0%"), with(form.binding) {
            listOf(brand1TextView, brand1shareTextView, brand2TextView, brand2shareTextView, brand3TextView, brand3shareTextView)
                .map { it.text.toString() } })

        // Nothing is chosen yet, so the sync is expected to stop at the first brand check.
        form.binding.selectButton.performClick()
        form.binding.syncButton.performClick()
        assertEquals("Please select brand 1", lastToast())

        with(form.binding) {
            // Brand positions 1, 2 and 4 arrive as LB1, LB2 and LB4; daily Rx positions 5, 3 and 1
            // arrive unchanged as the Rx counts.
            brand1Spinner.setSelection(1); brand2Spinner.setSelection(2); brand3Spinner.setSelection(4)
            dailyRxBrand1Spinner.setSelection(5); dailyRxBrand2Spinner.setSelection(3); dailyRxBrand3Spinner.setSelection(1)
            syncButton.performClick()
            // Brands and Rx are set but no daily target is, so this second sync is refused too.
            assertEquals("Please select daily target Rx", lastToast())
            // Position 8 is sent as MyDailyTargetRx 8.
            dailyTargetSpinner.setSelection(8)
            // Positions 1, 2, 1 send PC01, PC02, PC01, so the same chemist may fill two slots.
            chemist1Spinner.setSelection(1); chemist2Spinner.setSelection(2); chemist3Spinner.setSelection(1)
            syncButton.performClick()
        }
        waitUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val sent = store.table("prescribingBehaviour").single()
        // The field names are read in order and joined with spaces, so one string compare checks
        // all eleven sent values.
        assertEquals("1 LB1 5 LB2 3 LB4 1 8 PC01 PC02 PC01", listOf("DoctorID", "Brand1ID", "Brand1Rx", "Brand2ID", "Brand2Rx",
            "Brand3ID", "Brand3Rx", "MyDailyTargetRx", "ChemistCode1", "ChemistCode2", "ChemistCode3").joinToString(" ") { sent[it].asString })
        assertEquals("LB4", database { doctorDao().getAllPrescriptionBehaviour() }.single().brand3ID)
    }

    /** Offline the list never loads; typing a search there only leaves the no-internet panel on display. */
    @Test
    fun searchBeforeTheListHasLoaded() {
        signInAsRep()
        // With the active network info set to null, the connectivity manager reports no network
        // before the list starts.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val list = Robolectric.buildActivity(DoctorListLuckyCharmActivity::class.java,
            Intent(context, DoctorListLuckyCharmActivity::class.java)).setup().get()
        list.binding.doctorSearchEditText.setText("Far")
        assertEquals(View.VISIBLE, list.binding.netLinearLayout.visibility)
    }
}
