/*
 * Drives the doctor requisition list through Robolectric against the seeded server store. Each
 * test resets the store and signs in as P1001. It then opens the list through the QDoctor tile and
 * its sheet option, taps rows and buttons, and checks both what the rows show and what the store
 * kept. One test covers a pending row, the detail page intent and a delivery confirmed with a
 * captured photo. The other covers loading a further page on request.
 */
package com.velrinex.fpm.requisitions

import android.content.Intent
import android.view.View
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.stubserver.row
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition.RequisitionListActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DoctorRequisitionListTest {
    /**
     * Getter, not a stored value, so each use reads the server that StandIn.reset() left in place
     * for the current test.
     */
    private val store get() = StandIn.server.store

    @Before fun seed() { StandIn.reset() }

    /**
     * Rows arrive from the server asynchronously, so this waits until the adapter holds exactly
     * count rows before returning the screen.
     */
    private fun myRequisitions(count: Int): RequisitionListActivity {
        val screen = openTile<RequisitionListActivity>("QDoctor", "Doctor Requisition")
        waitUntil { screen.binding.recyclerView.adapter!!.itemCount == count }
        return screen
    }

    @Test fun deliveryIsConfirmedWithAPhotoAndTheDetailPageOpens() {
        signInAs("P1001")
        val screen = myRequisitions(2)
        // The two seeded requisitions of P1001: the first still awaits approval and hides its
        // deliver button, the second can be delivered.
        val (pending, delivery) = rows(screen.binding.recyclerView)
        assertTrue(text(pending).contains("Approval pending"))
        assertEquals(View.GONE, pending.findViewById<View>(R.id.deliverButton).visibility)
        pending.performClick()
        // nextIntent passes over other started intents, such as permission requests, until a VIEW
        // intent comes.
        val page = nextIntent(screen) { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The URL is compared in full, so any change in how the detail link is built fails here.
        assertEquals("http://workplan.example/doctor-requisition-details/RE9DUlEtMg==", page.data.toString())

        delivery.findViewById<View>(R.id.deliverButton).performClick()
        // The deliver button shows a sheet; Capture Image starts the picker, which answerPicker
        // answers with a small file named delivery.jpg.
        pickSheetOption("Capture Image")
        answerPicker(screen, "delivery")
        // The upload is asynchronous: first the store's first requisition turns IsDelivered to Y
        // with a non-empty picture, then the reloaded second row reads Delivered.
        waitUntil { store.table("doctorRequisitions")[0].text("IsDelivered") == "Y" }
        assertTrue(store.table("doctorRequisitions")[0].text("IsDeliveredPicture").isNotEmpty())
        waitUntil { text(rows(screen.binding.recyclerView)[1]).contains("Delivered") }
    }

    @Test fun furtherPagesLoadOnRequest() {
        // Adds twenty rejected requisitions for P1001 to the two seeded, dated 2026-01-10 to
        // 2026-01-29 (it + 10 for it from 0 to 19).
        repeat(20) { store.keep("doctorRequisitions", row("web_page_id" to "old$it", "DoctorRequisitionID" to "DRQ-OLD-$it",
            "RequisitionDate" to "2026-01-${it + 10}", "StaffID" to "P1001", "IsRejected" to "Y", "DeliveryExpectationDate" to "2026-02-01 00:00:00.000")) }
        signInAs("P1001")
        // The first page shows 20 of the 22; the load button fetches the remaining 2, and
        // totalCount reports all 22.
        val screen = myRequisitions(20)
        screen.binding.loadButton.performClick()
        waitUntil { screen.binding.recyclerView.adapter!!.itemCount == 22 }
        assertEquals(22, screen.totalCount)
    }
}
