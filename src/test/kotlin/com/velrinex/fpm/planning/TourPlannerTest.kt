/*
 * Tests the tour plan screen, whose list has one row per day of the current month, row 0 being the
 * first. plan fills a day's morning and evening workplaces, sets the morning report time through
 * the time picker and picks the visit type from a dialog list. The tests cover the empty-sync
 * toast and the tourPlans rows sent and loaded back. They also check one text watcher per field
 * after rebinding, an out-of-range visit count stored as 0, and a report time dated to its own
 * row's day.
 */
package com.velrinex.fpm.planning

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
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
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TourPlannerTest {
    @Before
    fun signInFirst() = signInAsRep()

    private fun open(): TourPlanActivity = (openTile("tourPlanner") as TourPlanActivity).also { planner ->
        waitUntil { planner.binding.mainRv.adapter?.itemCount == LocalDate.now().lengthOfMonth() }
    }

    private fun plan(planner: TourPlanActivity, day: Int, workPlace: String, eveningPlace: String, hour: Int, type: Int) {
        // day is the 0-based row, so day 2 is the third of the month.
        val row = row(planner.binding.mainRv, day)
        row.findViewById<EditText>(R.id.workPlaceMorningEditText).setText(workPlace)
        row.findViewById<EditText>(R.id.workPlaceEveningEditText).setText(eveningPlace)
        row.findViewById<TextView>(R.id.reportTimeMorningTextView).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        row(planner.binding.mainRv, day).findViewById<TextView>(R.id.hqExTextView).performClick()
        // Item 1 is sent as Head Quarter and item 2 as Out Station, per the expected rows below.
        shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).clickOnItem(type)
    }

    @Test
    fun daysWithAWorkplaceAreSentAndComeBack() {
        val planner = open()
        menu(planner, R.id.action_sync)
        // Nothing is planned yet, so sync is refused and the screen stays open.
        assertEquals("No tour plan added", lastToast())

        plan(planner, 0, "Dhanmondi", "Lalbagh", 9, 1)
        plan(planner, 2, "Savar", "Ashulia", 10, 2)
        plan(planner, 20, "Gazipur", "Tongi", 11, 1)
        menu(planner, R.id.action_sync)
        waitUntil { planner.isFinishing }

        val month = LocalDate.now().withDayOfMonth(1)
        // TourDate's first ten characters give the date, and characters 11 to 16 of the report
        // timestamp give the HH:mm time.
        assertEquals(listOf("$month Dhanmondi Lalbagh 09:00 Head Quarter", "${month.plusDays(2)} Savar Ashulia 10:00 Out Station",
            "${month.plusDays(20)} Gazipur Tongi 11:00 Head Quarter"), store.table("tourPlans").map { "${it["TourDate"].asString.take(10)} " +
                "${it["StartingPlace"].asString} ${it["EndingPlace"].asString} ${it["StartingReportingTime"].asString.substring(11, 16)} ${it["VisitType"].asString}" })
        val again = open()
        // The reopened planner loads the synced day back into row 2 and stays open.
        assertEquals("Savar", row(again.binding.mainRv, 2).findViewById<EditText>(R.id.workPlaceMorningEditText).text.toString())
        assertFalse(again.isFinishing)
    }

    /** Rows scrolled away and back are bound again; each field keeps one watcher. */
    @Test
    fun aRowBoundAgainKeepsOneWatcherPerField() {
        val planner = open()
        (1..6).forEach { row(planner.binding.mainRv, it) } // day by day: the rows left behind are bound again to new days
        // Row 0 has been rebound by now; a second watcher on the field would make this count 2.
        assertEquals(1, shadowOf(row(planner.binding.mainRv, 0).findViewById<EditText>(R.id.workPlaceMorningEditText)).watchers.size)
    }

    /** A visit count past the Int range, a mistyped long number, is stored as none instead of throwing. */
    @Test
    fun aVisitCountPastTheIntRangeIsStoredAsNone() {
        val planner = open()
        // "12" fits and is stored as 12; 30000000000 exceeds Int.MAX_VALUE of 2147483647, so it is
        // stored as 0.
        row(planner.binding.mainRv, 0).findViewById<EditText>(R.id.otheraMorningEditText).setText("12")
        row(planner.binding.mainRv, 0).findViewById<EditText>(R.id.othersMorningEditText).setText("30000000000")
        assertEquals(listOf(12, 0), planner.tours[0].let { listOf(it.otheraVisitMorning, it.othersVisitMorning) })
    }

    @Test
    fun aReportTimeIsKeptOnItsOwnDay() {
        val planner = open()
        val day = LocalDate.now().dayOfMonth % LocalDate.now().lengthOfMonth() // the row of a day other than today
        plan(planner, day, "Savar", "Ashulia", 10, 2)
        menu(planner, R.id.action_sync)
        waitUntil { planner.isFinishing }
        // Row `day` is day + 1 of the month; on the 15th of a 30-day month that is row 15, dated
        // the 16th.
        assertEquals("${LocalDate.now().withDayOfMonth(day + 1)} 10:00", store.table("tourPlans").single()["StartingReportingTime"].asString.take(16))
    }
}
