package com.velrinex.fpm.planning

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.stubserver.row
import com.velrinex.fpm.ui.main.fpmUtility.myResource.BrandListActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.DoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan.DoctorCallDayActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class CallPlanTest {
    private val period = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"))

    @Test
    fun theAllocationAndCallPlanAreLoadedAndADoctorsCallDaysOpenFromMyDoctors() {
        signInAsRep()
        store.keep("resourcePlans", row("userid" to "P1001", "Period" to period, "DoctorID" to "1", "DoctorCode" to "DR01",
            "Category" to "Gift", "ResourceID" to "G01", "ProductCode" to "PP01", "AllocationQnty" to 10)
            .apply { add("PlanDetails", JsonParser.parseString("""[{"PlanDay":"05","AllocationQnty":4}]""")) })
        store.keep("monthlyPlans", row("PlanBy" to "P1001", "Period" to period, "DoctorId" to "1", "PlanDay" to "12"))

        val brands = openTile("resource") as BrandListActivity
        waitUntil { Hawk.get("hasDoctorCallPlan", false) }
        assertEquals("Doctor call plan updated.", lastToast())
        assertEquals(period, Hawk.get<String>("resourcePeriod"))
        assertEquals(listOf("1 G01 10"), database { doctorResourceDao().getAllResourceList() }.map { "${it.doctorId} ${it.itemCode} ${it.allocated}" })
        assertEquals(listOf("1 05 G01 4", "1 12 "), database { callResourcePlanDao().getAllCallResourceList() }
            .map { plan -> "${plan.doctorId} ${plan.day} " + plan.resourceList!!.joinToString { "${it.itemCode} ${it.allocated}" } })

        menu(brands, R.id.action_resource)
        val doctors = next<DoctorListActivity>(brands)
        val list = doctors.binding.content.doctorRecyclerView
        waitUntil { list.adapter?.itemCount == 2 }
        fun plan(name: String) = row(list, (0 until 2).first { row(list, it).findViewById<TextView>(R.id.nameTextView).text.contains(name) })
            .findViewById<View>(R.id.resourceByPlanLayout).performClick()
        plan("Mahmud Hasan")
        assertEquals("Resource is not allocated for this doctor!!!", lastToast())
        plan("Farhana Kabir")
        val callDays = shadowOf(doctors).nextStartedActivity
        assertEquals(listOf(DoctorCallDayActivity::class.java.name, "1", period),
            listOf(callDays.component!!.className, callDays.getStringExtra("_doctorId"), callDays.getStringExtra("resourcePeriod")))
        val days = Robolectric.buildActivity(DoctorCallDayActivity::class.java, callDays).setup().get().binding.content.recyclerView
        waitUntil { days.adapter?.itemCount == 2 }
    }
}
