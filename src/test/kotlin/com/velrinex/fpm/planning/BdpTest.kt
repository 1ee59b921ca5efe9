package com.velrinex.fpm.planning

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.bdp.BdpDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.bdp.BdpEntryActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** No tile carries the "bdp" key: the screen is started as its UtilityActivity branch starts it. */
@RunWith(RobolectricTestRunner::class)
class BdpTest {
    @Test
    fun aDoctorsVarianceReasonsAreSentAndComeBackWithTheGeneralInfo() {
        signInAsRep()
        val list = Robolectric.buildActivity(BdpDoctorListActivity::class.java, Intent(context, BdpDoctorListActivity::class.java)).setup().get()
        waitUntil { list.binding.content.doctorRecyclerView.adapter?.itemCount == 2 }
        row(list.binding.content.doctorRecyclerView, 0).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView) != null }
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 2).performClick()
        val entry = next<BdpEntryActivity>(list)
        val doctor = entry.intent.getStringExtra("doctorId")

        entry.findViewById<android.view.View>(R.id.addMoreButton).performClick()
        assertEquals("Please enter reason of variance.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        for (reason in listOf("Competitor discount", "Doctor on leave")) {
            entry.findViewById<EditText>(R.id.reasonForVarianceChildEditText).setText(reason)
            entry.findViewById<android.view.View>(R.id.addMoreButton).performClick()
        }
        menu(entry, R.id.action_sync)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { entry.isFinishing }
        assertEquals("Sync successful", lastToast())
        assertEquals(listOf("$doctor Competitor discount", "$doctor Doctor on leave"), store.table("reason_for_variance")
            .map { "${it["DoctorID"].asString} ${it["ReasonsForVarience"].asString}" })
        waitUntil { database { bdpDao().getReasonsForVariance(doctor!!) }.size == 2 }
    }
}
