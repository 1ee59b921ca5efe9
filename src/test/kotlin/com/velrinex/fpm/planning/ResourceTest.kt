/*
 * Tests the My Resources tile. Each test opens it after sign-in and waits until the brand list
 * holds three brands and the "No resource data found!!!" toast has shown. One test allocates a
 * gift between chamber doctors within the chamber share, then saves, syncs and checks the usage
 * summary. Others check allocation loading when queued queries run in reverse order, the gifts
 * shown after reopening from samples, and usage and the detail text from seeded plan, DCR and
 * monthly plan rows. feverex and usage find rows by their visible text.
 */
package com.velrinex.fpm.planning

import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonParser
import com.velrinex.fpm.R
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.stubserver.row
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.myResource.BrandListActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.BrandResourceActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.ResourceDetailActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand.ResourceAllocationNewActivity
import com.velrinex.fpm.waitUntil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ResourceTest {
    private lateinit var brands: BrandListActivity
    /**
     * Today's year and month as yyyyMM, compared with the list's period and used in the seeded
     * plan rows.
     */
    private val period = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"))

    @Before
    fun openMyResources() {
        signInAsRep()
        brands = openTile("resource") as BrandListActivity
        waitUntil { brands.binding.recyclerView.adapter?.itemCount == 3 && lastToast() == "No resource data found!!!" }
    }

    /**
     * Scans the three brand rows for the one whose text is exactly Feverex; first throws if it is
     * absent.
     */
    private fun feverex() = row(brands.binding.recyclerView, (0 until 3).first {
        row(brands.binding.recyclerView, it).findViewById<TextView>(R.id.brandTextView).text.toString() == "Feverex" })

    /** A gift shared between two chamber doctors within the chamber share, saved, then synced; the brand's resources then show both doctors reached. */
    @Test
    fun aBrandsGiftIsSharedAmongChamberDoctorsWithinItsAllocationAndUploaded() {
        feverex().findViewById<ImageView>(R.id.resourceImageView).performClick()
        val allocation = next<ResourceAllocationNewActivity>(brands)
        waitUntil { allocation.binding.doctorRecyclerView.adapter != null }
        assertEquals(period, brands.rPeriod)
        // A total of 50 split as chamber 35, institution 10 and guest 5.
        assertEquals(listOf("/50", "35", "10", "5"), with(allocation.binding) {
            listOf(quantityTextView, chamberAllocationTextView, instAllocationTextView, guestAllocationTextView).map { it.text.toString() } })

        allocation.binding.chamberTextView.performClick()
        val doctors = allocation.binding.doctorRecyclerView
        waitUntil { doctors.adapter!!.itemCount == 2 }
        // Each doctor is checked before plus is pressed; the expected values below show the
        // quantities this yields.
        for ((position, presses) in listOf(0 to 19, 1 to 40)) {
            row(doctors, position).findViewById<CheckBox>(R.id.itemCheckBoxImageView).performClick()
            repeat(presses) { row(doctors, position).findViewById<ImageView>(R.id.plusImageView).performClick() }
        }
        // The first doctor ends at 20 after 19 presses; the second's 40 presses stop at 15, the
        // chamber 35 less the 20 already given.
        assertEquals(listOf("20", "15"), (0..1).map { row(doctors, it).findViewById<EditText>(R.id.quantityEditText).text.toString() })
        menu(allocation, R.id.action_save)
        waitUntil { allocation.isFinishing }
        assertEquals("Resources Saved Successfully!!!", lastToast())
        // The local allocations are written after the screen finishes, so they are read until both
        // doctors' rows appear.
        waitUntil { database { doctorResourceDao().getAllResourceList() }.map { "${it.doctorId} ${it.itemCode} ${it.allocated}" }.sorted() == listOf("1 G01 20", "2 G01 15") }

        menu(brands, R.id.action_sync)
        press()
        waitUntil { brands.isFinishing }
        // The server receives exactly the two allocations saved locally.
        assertEquals(listOf("1 G01 20", "2 G01 15"), store.table("resourcePlans").map { "${it.text("DoctorID")} ${it.text("ResourceID")} ${it.text("AllocationQnty")}" }.sorted())
        brands = openTile("resource") as BrandListActivity
        waitUntil { brands.binding.recyclerView.adapter?.itemCount == 3 && ShadowDialog.getShownDialogs().none { it.isShowing } } // loaded, period checked
        feverex().performClick()
        val resources = next<BrandResourceActivity>(brands)
        waitUntil { resources.binding.recyclerView.adapter?.itemCount == 3 }
        // Usage 70.0% is the 35 allocated over the brand's 50, with both doctors reached.
        assertEquals("Item Code : G01, Doctor Reach : 2, Used : 35, Usage : 70.0%", usage(resources).first { it.contains("G01") })
    }

    /** The other doctors' query answers before the focused one: the brand's target doctors are still listed. */
    @Test
    fun targetDoctorsAreListedWhenTheOtherDoctorsAnswerFirst() {
        val queries = LinkedBlockingDeque<Runnable>() // new-thread work is held, then run last-asked first
        // Every task given to RxJava's new-thread scheduler is queued in the deque instead of
        // running.
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.from { queries.add(it) } }
        try {
            feverex().findViewById<ImageView>(R.id.resourceImageView).performClick()
            val allocation = next<ResourceAllocationNewActivity>(brands)
            // Drains the deque newest first on another thread, including tasks queued while
            // draining, and repeats until the doctor list shows two rows.
            waitUntil { thread { while (true) (queries.pollLast() ?: break).run() }.join(); allocation.binding.doctorRecyclerView.adapter?.itemCount == 2 }
        } finally { RxJavaPlugins.reset() }
    }

    /** Samples chosen on one visit; the screen opened again lists the brand's gifts, as on the first visit. */
    @Test
    fun theScreenOpenedAgainListsGiftsAfterSamplesWereChosen() {
        feverex().findViewById<ImageView>(R.id.resourceImageView).performClick()
        val first = next<ResourceAllocationNewActivity>(brands)
        waitUntil { first.binding.doctorRecyclerView.adapter != null }
        // Switches to samples, then leaves through the home menu item so the next open starts
        // fresh.
        first.binding.sampleTextView.performClick()
        menu(first, android.R.id.home)
        feverex().findViewById<ImageView>(R.id.resourceImageView).performClick()
        val again = next<ResourceAllocationNewActivity>(brands)
        waitUntil { again.binding.doctorRecyclerView.adapter != null }
        // "/50" is the gift total shown on the first visit, so gifts are listed again.
        assertEquals("/50", again.binding.quantityTextView.text.toString())
    }

    /**
     * Joins the four text fields of each of the three resource rows into one comparable line.
     */
    private fun usage(resources: BrandResourceActivity) = (0 until 3).map { position -> listOf(R.id.itemCodeTextView, R.id.doctorReachTextView, R.id.usedTextView, R.id.usesTextView)
        .joinToString(", ") { row(resources.binding.recyclerView, position).findViewById<TextView>(it).text } }

    @Test
    fun aBrandsResourcesShowTheirUseAndTheDoctorsReached() {
        // Seeds a plan giving doctor 1 ten G01 gifts for this period.
        store.keep("resourcePlans", row("userid" to "P1001", "Period" to period, "DoctorID" to "1", "PracticeType" to "R",
            "Category" to "Gift", "ResourceID" to "G01", "ProductCode" to "PP01", "AllocationQnty" to 10))
        val day = store.today()
        // Adds today's DCR for doctor 1 with two G01 gifts under PP01.
        store.keep("dcrs", row("userid" to "P1001", "doctorid" to "1", "dcrdate" to day).apply {
            add("details", JsonParser.parseString("""[{"productcode":"PP01","gifts":[{"giftcode":"G01","giftqty":2}]}]""")) })
        // A monthly plan for today is what marks the call "(Planned)" in the detail text below.
        store.keep("monthlyPlans", row("PlanBy" to "P1001", "DoctorId" to "1", "PlanDate" to "$day 00:00:00"))
        feverex().performClick()
        val resources = next<BrandResourceActivity>(brands)
        waitUntil { resources.binding.recyclerView.adapter?.itemCount == 3 }
        val texts = usage(resources)
        // Used 10 matches the seeded allocation, and 10 over the total of 50 gives 20.0%.
        assertEquals("Item Code : G01, Doctor Reach : 1, Used : 10, Usage : 20.0%", texts.first { it.contains("G01") })

        // L01 has no doctor reached, so a click shows a toast instead of opening detail.
        row(resources.binding.recyclerView, texts.indexOfFirst { it.contains("L01") }).performClick()
        assertEquals("No doctor reached", lastToast())
        row(resources.binding.recyclerView, texts.indexOfFirst { it.contains("G01") }).performClick()
        val detail = next<ResourceDetailActivity>(resources)
        waitUntil { detail.binding.recyclerView.adapter?.itemCount == 1 }
        // The date is formatted with Locale.US so the day and month names match the screen.
        assertEquals("Dr. Farhana Kabir(Medicine)\nLabaid Hospital, Dhanmondi;Patient/Day:12,Practicing day:6\n" +
            "Call-10 ${day.format(DateTimeFormatter.ofPattern("dd MMM yyyy(EEEE)", Locale.US))} (Planned)\nFeverex(R)(G01)",
            row(detail.binding.recyclerView, 0).findViewById<TextView>(R.id.detailTextView).text.toString())
    }
}
