package com.velrinex.fpm.returns

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.view.View
import android.widget.EditText
import com.velrinex.fpm.R
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.returnApproval.ReturnApprovalActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReturnApprovalTest {
    @Before
    fun start() = signInAs("P2001", "pass2001", "P")

    private fun remark(text: String) {
        ShadowDialog.getLatestDialog().requireViewById<EditText>(R.id.productsEditText).setText(text)
        press()
    }

    private fun decided(serial: String) = kept("returns").first { it.text("ReturnSerial") == serial }

    /** K1: an area manager's pending replacements of his team; the rows hide their approve and decline buttons (ExpandableRVApprovalAdapter.kt:130-131), so the status is set through the screen's listener; one approved, one declined, each only with a remark. */
    @Test
    fun pendingReplacementsAreDecided() {
        val approval = open<ReturnApprovalActivity>(tile("productReplace"))
        waitUntil { approval.returnList.size == 2 }
        assertEquals(listOf("901", "902"), approval.returnList.map { it.returnSerial })
        assertEquals(listOf("PB-11"), approval.listDataChild["901"]!!.map { it.batchNumber })
        val group = approval.binding.recyclerView.row(0)
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.approveImageView, R.id.declineImageView).map { group.findViewById<View>(it).visibility })

        approval.onItemApproveClicked(0)
        press()
        remark("")
        assertEquals("Please enter remark.", toast())
        approval.onItemApproveClicked(0)
        press()
        remark("Stock is expired, replace")
        waitUntil { decided("901").text("Level2Approved") == "Y" }
        assertEquals("Stock is expired, replace", decided("901").text("Level2ApprovedComments"))
        waitUntil { approval.returnList.size == 1 }

        approval.onItemDeclineClicked(0)
        press()
        remark("Not our batch")
        waitUntil { decided("902").text("Level2Approved") == "D" }
        assertEquals("", decided("903").text("Level2Approved"))
    }
}
