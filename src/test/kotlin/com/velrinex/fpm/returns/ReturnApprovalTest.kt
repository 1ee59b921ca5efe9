/*
 * Checks how managers approve and decline their team's pending product replacements on
 * ReturnApprovalActivity. Each decision is an icon tap on the first row, then a confirmation, then
 * a remark dialog. The result is read from the server's kept returns table, in fields named after
 * the manager's level, such as Level2Approved. The same scenario runs for an area manager and a
 * regional manager, and a third test follows the dialogs of one approval step by step.
 */
package com.velrinex.fpm.returns

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velrinex.fpm.R
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.returnApproval.ReturnApprovalActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReturnApprovalTest {
    private fun remark(text: String) {
        // Writes into the latest dialog's remark field, then press() is called to submit it.
        ShadowDialog.getLatestDialog().requireViewById<EditText>(R.id.productsEditText).setText(text)
        press()
    }

    /**
     * first throws if the server holds no return with this serial.
     */
    private fun decided(serial: String) = kept("returns").first { it.text("ReturnSerial") == serial }

    /** Taps an icon of the first row, confirms, and writes the remark. */
    private fun ReturnApprovalActivity.decide(icon: Int, text: String) {
        binding.recyclerView.row(0).findViewById<View>(icon).performClick()
        press()
        remark(text)
    }

    /** A manager's pending replacements of his team, one approved and one declined from the rows' icons, each only with a remark. */
    private fun pendingReplacementsAreDecided(userId: String, password: String, level: String) {
        signInAs(userId, password, "P")
        val approval = open<ReturnApprovalActivity>(tile("productReplace"))
        // Both managers see the same two pending returns, 901 and 902; listDataChild holds the
        // product lines for each serial.
        waitUntil { approval.returnList.size == 2 }
        assertEquals(listOf("901", "902"), approval.returnList.map { it.returnSerial })
        assertEquals(listOf("PB-11"), approval.listDataChild["901"]!!.map { it.batchNumber })

        // An empty remark is refused, and the return stays undecided.
        approval.decide(R.id.approveImageView, "")
        assertEquals("Please enter remark.", toast())
        approval.decide(R.id.approveImageView, "Stock is expired, replace")
        // Approval writes Y to the level's Approved field and the remark to its ApprovedComments
        // field; the approved return then leaves the list.
        waitUntil { decided("901").text("${level}Approved") == "Y" }
        assertEquals("Stock is expired, replace", decided("901").text("${level}ApprovedComments"))
        waitUntil { approval.returnList.size == 1 }

        // Once 901 has left the list, the first row is 902, which is declined with D.
        approval.decide(R.id.declineImageView, "Not our batch")
        waitUntil { decided("902").text("${level}Approved") == "D" }
        // Return 903 on the server is not among the two listed, and its field for this level stays
        // empty.
        assertEquals("", decided("903").text("${level}Approved"))
    }

    @Test
    fun areaManagerDecidesPendingReplacements() = pendingReplacementsAreDecided("P2001", "pass2001", "Level2")

    @Test
    fun regionalManagerDecidesPendingReplacements() = pendingReplacementsAreDecided("P3001", "pass3001", "Level3")

    /** The confirmation asks "approve ?" once; OK without a remark keeps the remark dialog open, and the remark written there then decides the return. */
    @Test
    fun remarkIsAskedAgainInTheOpenDialog() {
        signInAs("P2001", "pass2001", "P")
        val approval = open<ReturnApprovalActivity>(tile("productReplace"))
        waitUntil { approval.returnList.size == 2 }
        approval.binding.recyclerView.row(0).findViewById<View>(R.id.approveImageView).performClick()
        assertEquals("Do you want to approve ?", ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString())
        press()
        remark("")
        assertEquals("Please enter remark.", toast())
        // The remark dialog stays open after the refusal, so the second remark goes into the same
        // dialog without tapping the icon again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        remark("Stock is expired, replace")
        waitUntil { decided("901").text("Level2Approved") == "Y" }
    }
}
