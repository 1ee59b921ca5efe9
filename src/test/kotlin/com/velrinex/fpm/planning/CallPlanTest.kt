/*
 * A Robolectric test covers the resource allocation and the doctor call plan. It seeds the server
 * store with resource plans and monthly plans for the current period, opens the resource tile, and
 * checks what lands in the local database. It then plans day 12 for each of two doctors through
 * DoctorListActivity, DoctorCallDayActivity and ResourcePlanNewActivity. Finally it syncs and
 * checks the day-wise quantities the store holds.
 */
package com.velrinex.fpm.planning

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.stubserver.row
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.myResource.BrandListActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.DoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan.DoctorCallDayActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan.ResourcePlanNewActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class CallPlanTest {
    /**
     * Current year and month as yyyyMM; the seeded rows carry it as Period, and it is also the
     * value expected under resourcePeriod.
     */
    private val period = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"))

    /** On a doctor's call day: the Gift, PPM and Sample tabs each get their item ticked, then the plan is saved and listed on that day. */
    private fun planDay(doctors: DoctorListActivity, name: String, day: String) {
        val list = doctors.binding.content.doctorRecyclerView
        // Finds which of the two rows shows this doctor's name, so the test does not depend on
        // list order.
        row(list, (0 until 2).first { row(list, it).findViewById<TextView>(R.id.nameTextView).text.contains(name) })
            .findViewById<View>(R.id.resourceByPlanLayout).performClick()
        val callDays = next<DoctorCallDayActivity>(doctors)
        val days = callDays.binding.content.recyclerView
        // Looks the day row up again on each call, because the list may rebind after the plan is
        // saved.
        fun dayRow() = row(days, (0 until days.adapter!!.itemCount).first { row(days, it).findViewById<TextView>(R.id.itemTextView).text.startsWith(day) })
        waitUntil { days.adapter != null }
        dayRow().performClick()
        val plan = next<ResourcePlanNewActivity>(callDays)
        // Visits the Gift, PPM and Sample tabs in turn and ticks the single item each one lists.
        for (tab in 0..2) {
            plan.binding.container.currentItem = tab
            var items: RecyclerView? = null
            // instantiateItem gives back the fragment already attached for that tab; waiting until
            // its list has one item avoids ticking before it loads.
            waitUntil { items = (plan.binding.container.adapter!!.instantiateItem(plan.binding.container, tab) as Fragment)
                .requireView().findViewById<RecyclerView>(R.id.recyclerView); items!!.adapter!!.itemCount == 1 }
            row(items!!, 0).findViewById<ImageView>(R.id.itemCheckBoxImageView).performClick()
        }
        menu(plan, R.id.action_save)
        waitUntil { plan.isFinishing }
        assertEquals("Resources Plan Saved Successfully!!!", lastToast())
        // After the save, the day row must list the gift with quantity 1.
        waitUntil { dayRow().findViewById<TextView>(R.id.giftTextView).text.contains("G01 - Pen - 1") }
        // Finishing the call-day screen returns the flow to the doctor list for the next doctor.
        callDays.finish()
    }

    @Test
    fun theAllocationAndCallPlanAreLoadedAndDayWisePlansOfTwoDoctorsAreSavedAndUploaded() {
        signInAsRep()
        // Two doctors each get Gift, PPM and Sample rows of 10; only doctor 1's G01 row already
        // has a plan detail of 4 on day 05.
        for ((doctor, code) in listOf("1" to "DR01", "2" to "DR02")) {
            for ((category, item) in listOf("Gift" to "G01", "PPM" to "L01", "Sample" to "S01"))
                store.keep("resourcePlans", row("userid" to "P1001", "Period" to period, "DoctorID" to doctor, "DoctorCode" to code,
                    "Category" to category, "ResourceID" to item, "ProductCode" to "PP01", "AllocationQnty" to 10)
                    .apply { if (doctor == "1" && item == "G01") add("PlanDetails", JsonParser.parseString("""[{"PlanDay":"05","AllocationQnty":4}]""")) })
            // Each doctor gets a monthly plan on day 12.
            store.keep("monthlyPlans", row("PlanBy" to "P1001", "Period" to period, "DoctorId" to doctor, "PlanDay" to "12"))
        }

        val brands = openTile("resource") as BrandListActivity
        waitUntil { Hawk.get("hasDoctorCallPlan", false) }
        assertEquals("Doctor call plan updated.", lastToast())
        assertEquals(period, Hawk.get<String>("resourcePeriod"))
        assertEquals(listOf("1 G01 10", "1 L01 10", "1 S01 10", "2 G01 10", "2 L01 10", "2 S01 10"),
            database { doctorResourceDao().getAllResourceList() }.map { "${it.doctorId} ${it.itemCode} ${it.allocated}" }.sorted())
        // Doctor 1 keeps its day-05 G01 plan, and day 12 appears with no resources for both
        // doctors and for a third doctor id not seeded in this test.
        assertEquals(listOf("1 05 G01 4", "1 12 ", "1000002 12 ", "2 12 "), database { callResourcePlanDao().getAllCallResourceList() }
            .map { plan -> "${plan.doctorId} ${plan.day} " + plan.resourceList!!.joinToString { "${it.itemCode} ${it.allocated}" } }.sorted())

        menu(brands, R.id.action_resource)
        val doctors = next<DoctorListActivity>(brands)
        waitUntil { doctors.binding.content.doctorRecyclerView.adapter?.itemCount == 2 }
        planDay(doctors, "Farhana Kabir", "12")
        planDay(doctors, "Mahmud Hasan", "12")

        menu(doctors, R.id.action_sync)
        // Confirms the sync dialog that the menu action opens.
        press()
        waitUntil { doctors.isFinishing }
        // Each item gains 12:1 for the planned day, and doctor 1's G01 keeps 05:4 ahead of it.
        assertEquals(listOf("1 G01 05:4,12:1", "1 L01 12:1", "1 S01 12:1", "2 G01 12:1", "2 L01 12:1", "2 S01 12:1"),
            store.table("resourcePlans").map { plan -> "${plan.text("DoctorID")} ${plan.text("ResourceID")} " +
                plan.getAsJsonArray("PlanDetails").joinToString(",") { "${it.asJsonObject.text("PlanDay")}:${it.asJsonObject.text("AllocationQnty")}" } }.sorted())
    }
}
