/*
 * Opens the today's-work screen for the signed-in rep and reads both its lists: the doctors with
 * their products and target counts, and a summary with one row per product. Row texts are joined
 * here with spaces and empty ones are kept, unlike in rows().
 */
package com.velrinex.fpm.reports

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.ui.main.fpmUtility.todaysWork.TodayWorkActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TodayTasksTest {
    /** The territory's doctors with their products to detail, and how many doctors each product goes to. */
    @Test fun todaysCheckerAndSummary() {
        signInRep()
        val screen = open<TodayWorkActivity>(tile("todaysTask"))
        // Waits for a loaded, non-empty list; the elvis counts a missing adapter as zero rows.
        waitUntil { screen.binding.recyclerView.adapter?.itemCount ?: 0 > 0 }
        val rows = (0 until screen.binding.recyclerView.adapter!!.itemCount).map { screen.binding.recyclerView.row(it).texts().joinToString(" ") }
        assertEquals(2, rows.size)
        // Matched with any and contains, so the order of rows and any extra texts in a row are
        // left open.
        assertTrue(rows.any { it.contains("Dr. Mahmud Hasan") && it.contains("P1 :Paracetamol 500mg Tab (Brand reminder). Target Rx: 4") &&
            it.contains("P2 :Omeprazole 20mg Cap (New indication). Target Rx: 2") })
        val summary = (0 until screen.binding.summaryRecyclerView.adapter!!.itemCount).map { screen.binding.summaryRecyclerView.row(it).texts().joinToString(" ") }
        assertEquals(listOf("Paracetamol 500mg Tab - 2 1.", "Omeprazole 20mg Cap - 1 2."), summary)
    }
}
