/*
 * Plans a morning and an evening visit for the monthly planner's first doctor, syncs, and checks
 * the monthlyPlans rows sent. Reopening straight away is expected to finish with a five-minute
 * toast. Once the store's clock moves six minutes ahead, the planner opens and shows the doctor's
 * total as 2. open() waits for either finishing or two doctor rows, because a refused planner
 * finishes instead of loading.
 */
package com.velrinex.fpm.planning

import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.monthlyPlanner.MonthlyPlannerActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MonthlyPlannerTest {
    @Before
    fun signInFirst() = signInAsRep()

    private fun open(): MonthlyPlannerActivity = (openTile("monthlyPlanner") as MonthlyPlannerActivity).also { planner ->
        waitUntil { planner.isFinishing || planner.binding.mainRv.adapter?.itemCount == 2 }
    }

    @Test
    fun morningAndEveningVisitsAreSentAndComeBack() {
        val planner = open()
        row(planner.binding.mainRv, 0).performClick()
        val days = LocalDate.now().lengthOfMonth()
        val cells = planner.binding.sheet.planRecyclerView
        // Cell `days` is the first of the month and cell days + 1 the second, per the expected
        // PlanDates; one click leaves D and two clicks leave N.
        row(cells, days).performClick()
        row(cells, days + 1).performClick()
        row(cells, days + 1).performClick()
        menu(planner, R.id.action_sync)
        waitUntil { planner.isFinishing }

        val month = LocalDate.now().withDayOfMonth(1)
        assertEquals(listOf("1 ${month} D", "1 ${month.plusDays(1)} N"), store.table("monthlyPlans")
            .map { "${it["DoctorId"].asString} ${it["PlanDate"].asString.take(10)} ${it["VisitingType"].asString}" })

        assertTrue(open().isFinishing)
        assertEquals("You can't plan now. Try again after 5 minutes.", lastToast())

        // Moving the clock six minutes past now takes the planner beyond the five-minute wait.
        store.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(6))
        val again = open()
        // The total of 2 counts the two visits synced above.
        assertEquals("2", row(again.binding.mainRv, 0).findViewById<android.widget.TextView>(R.id.doctorTotalTextView).text.toString())
    }
}
