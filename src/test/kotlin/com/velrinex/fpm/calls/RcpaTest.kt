/*
 * Checks the RCPA screens: it picks a doctor from the doctor list, enters chamber and chemist Rx
 * counts on the brand pages, then syncs. The helpers find the doctor row by any text inside it,
 * and find page rows by looking up the PlaceholderFragment with the given pageNumber. They scroll
 * the page to the row each time so its holder is laid out. The tests check what the server's
 * "rcpas" table receives, that saved values load back, that an over-long count is survived, and
 * that a duplicate competitor is refused.
 */
package com.velrinex.fpm.calls

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.rcpa.RCPAActivity
import com.velrinex.fpm.ui.main.fpmUtility.rcpa.RcpaDoctorActivity
import com.velrinex.fpm.ui.main.fpmUtility.rcpa.ui.main.PlaceholderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RcpaTest {
    private val server get() = StandIn.server

    @Before
    fun start() = signInWithMasterData()

    @After
    fun closeDatabase() = AppDatabase.destroyInstance()

    private fun openDoctor(doctors: RcpaDoctorActivity, name: String): RCPAActivity {
        val rows = doctors.binding.content.doctorRecyclerView
        // Waits for at least one bound doctor row before searching through all of them.
        await { (rows.adapter?.itemCount ?: 0) > 0 && rows.findViewHolderForAdapterPosition(0) != null }
        (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { view -> view.findAllText().any { it.contains(name) } }.performClick()
        // RCPAActivity is launched with the intent that the doctor list started for a result, just
        // as the click sent it.
        val rcpa = launch(RCPAActivity::class.java, startedForResult(doctors).intent)
        // Pages 1 and 2 are used later, so both fragments must be attached before returning.
        await { rcpa.binding.viewPager.adapter != null && rcpa.supportFragmentManager.fragments.size >= 2 }
        return rcpa
    }

    /** The row of a brand page, scrolled to as the user does, once the page has laid it out. */
    private fun row(rcpa: RCPAActivity, page: Int, position: Int): android.view.View {
        // Scrolls on every attempt, since a far row only gets a holder after a layout pass brings
        // it on screen.
        await { pageRows(rcpa, page).also { it.scrollToPosition(position) }.findViewHolderForAdapterPosition(position) != null }
        return pageRows(rcpa, page).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pageRows(rcpa: RCPAActivity, page: Int): RecyclerView =
        rcpa.supportFragmentManager.fragments.filterIsInstance<PlaceholderFragment>().first { it.pageNumber == page }
            .requireView().findViewById(R.id.recyclerView)

    /**
     * EditText is a TextView, so typed values are collected as well as labels.
     */
    private fun android.view.View.findAllText(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAllText() }
        else -> emptyList()
    }

    @Test
    fun chemistRxCountsPerBrandAreSentAndLoadedAgain() {
        val doctors = launch(RcpaDoctorActivity::class.java, tile("RCPA"))
        val rcpa = openDoctor(doctors, "Dr. Farhana Kabir")
        val own = row(rcpa, 1, 0)
        own.findViewById<EditText>(R.id.chamberRxEditText).setText("12")
        own.findViewById<TextView>(R.id.chemist1RxTextView).performClick()
        choose("Lazz Pharma")
        // The row is looked up again rather than reusing the earlier view, which may have been
        // rebound after the chemist choice.
        row(rcpa, 1, 0).findViewById<EditText>(R.id.chemist1RxEditText).setText("5")
        row(rcpa, 1, 1).findViewById<TextView>(R.id.brandNameTextView).performClick()
        choose("Napex")
        row(rcpa, 1, 1).findViewById<EditText>(R.id.chamberRxEditText).setText("4")
        row(rcpa, 2, 0).findViewById<EditText>(R.id.chamberRxEditText).setText("7")
        menu(rcpa, R.id.action_sync)
        await { rcpa.isFinishing }

        val sent = server.store.table("rcpas").single()
        val pages = sent.getAsJsonArray("rxDetails").map { it.asJsonObject }
        // One rxDetails entry per page, in page order.
        assertEquals(listOf("B01", "B02"), pages.map { it.text("brandCode") })
        val feverex = pages[0].getAsJsonArray("rxPerWeek").map { it.asJsonObject }
        assertEquals(listOf("12", "PC01", "5"), listOf(feverex[0].text("chamberRx"), feverex[0].text("chemist1Code"), feverex[0].text("chemist1Rx")))
        // The second row of page 1 carries the chosen competitor's code with its own chamber
        // count.
        assertEquals("CB01" to "4", feverex[1].text("brandCode") to feverex[1].text("chamberRx"))

        // Reopening the same doctor must show the synced counts and the chemist name again.
        val again = openDoctor(doctors, "Dr. Farhana Kabir")
        assertEquals("12", row(again, 1, 0).findViewById<EditText>(R.id.chamberRxEditText).text.toString())
        assertEquals("Lazz Pharma", row(again, 1, 0).findViewById<TextView>(R.id.chemist1RxTextView).text.toString())
    }

    @Test
    fun aRxCountTooLongForANumberLeavesTheScreenWorking() {
        val rcpa = openDoctor(launch(RcpaDoctorActivity::class.java, tile("RCPA")), "Dr. Farhana Kabir")
        // Eleven digits exceed Int's maximum of 2147483647 (ten digits); the test then checks that
        // a later valid value is still taken.
        row(rcpa, 1, 0).findViewById<EditText>(R.id.chamberRxEditText).setText("12345678901")
        row(rcpa, 1, 0).findViewById<EditText>(R.id.chamberRxEditText).setText("15")
        menu(rcpa, R.id.action_sync)
        await { rcpa.isFinishing }
        val own = server.store.table("rcpas").single().getAsJsonArray("rxDetails")[0].asJsonObject.getAsJsonArray("rxPerWeek")[0]
        assertEquals("15", own.asJsonObject.text("chamberRx"))
    }

    @Test
    fun duplicateCompetitorOnAPageIsRefused() {
        val rcpa = openDoctor(launch(RcpaDoctorActivity::class.java, tile("RCPA")), "Dr. Farhana Kabir")
        // Rows 1 and 2 of page 1 both get the same competitor brand.
        for (row in 1..2) {
            row(rcpa, 1, row).findViewById<TextView>(R.id.brandNameTextView).performClick()
            choose("Napex")
        }
        menu(rcpa, R.id.action_sync)
        assertEquals("Duplicate competitor brand selected at page 1", ShadowToast.getTextOfLatestToast())
        // The refusal blocks the sync, so the server table stays empty.
        assertEquals(0, server.store.table("rcpas").size)
    }
}
