package com.velrinex.fpm.planning

import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.tourPlan.TourPlanActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TourPlannerTest {
    @Before
    fun signInFirst() = signInAsRep()

    private fun open(): TourPlanActivity = (openTile("tourPlanner") as TourPlanActivity).also { planner ->
        waitUntil { planner.binding.mainRv.adapter?.itemCount == LocalDate.now().lengthOfMonth() }
    }

    private fun plan(planner: TourPlanActivity, day: Int, workPlace: String, type: Int) {
        val row = row(planner.binding.mainRv, day)
        row.findViewById<EditText>(R.id.workPlaceMorningEditText).setText(workPlace)
        row.findViewById<TextView>(R.id.hqExTextView).performClick()
        shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).clickOnItem(type)
    }

    @Test
    fun daysWithAWorkplaceAreSentAndComeBack() {
        val planner = open()
        menu(planner, R.id.action_sync)
        assertEquals("No tour plan added", lastToast())

        plan(planner, 0, "Dhanmondi", 1)
        plan(planner, 2, "Savar", 2)
        menu(planner, R.id.action_sync)
        waitUntil { planner.isFinishing }

        val month = LocalDate.now().withDayOfMonth(1)
        assertEquals(listOf("$month Dhanmondi Head Quarter", "${month.plusDays(2)} Savar Out Station"), store.table("tourPlans")
            .map { "${it["TourDate"].asString.take(10)} ${it["StartingPlace"].asString} ${it["VisitType"].asString}" })
        val again = open()
        assertEquals("Savar", row(again.binding.mainRv, 2).findViewById<EditText>(R.id.workPlaceMorningEditText).text.toString())
        assertFalse(again.isFinishing)
    }
}
