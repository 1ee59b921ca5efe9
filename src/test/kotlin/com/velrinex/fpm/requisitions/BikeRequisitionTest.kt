/*
 * Walks bike requisitions through the list, the new-requisition form and the receipt
 * acknowledgement against the server store, which each test resets first. The list starts the form
 * or receipt screen for a result. The test starts that screen itself from the recorded intent and,
 * once it finishes, returns RESULT_OK to the list so the list reloads. Attachments are filled row
 * by row through the picker, and what was sent is checked in the store's tables.
 */
package com.velrinex.fpm.requisitions

import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition.BikeReceiptActivity
import com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition.ImageCaptureAdapter
import com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition.MyBikeRequisitionActivity
import com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition.NewBikeRequisitionActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BikeRequisitionTest {
    /**
     * A getter read on each access, so it returns whatever store StandIn.server holds at that
     * moment rather than one captured at construction.
     */
    private val store get() = StandIn.server.store

    @Before fun seed() { StandIn.reset() }

    private fun myRequisitions(): MyBikeRequisitionActivity {
        val screen = openTile<MyBikeRequisitionActivity>("myRq")
        // The list loads asynchronously, so callers get the screen only after at least one row is
        // bound.
        waitUntil { (screen.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    /** Fills every attachment of an ImageCaptureAdapter list through the picker. */
    private fun captureAll(screen: android.app.Activity, list: RecyclerView, images: List<ImageCaptureAdapter.ImageItem>) {
        // Each slot's file is awaited before the next click, so every picked image lands in its
        // own slot; an empty list does nothing.
        images.indices.forEach { index ->
            rows(list)[index].findViewById<View>(R.id.imageView).performClick()
            answerPicker(screen, "attachment$index")
            waitUntil { images[index].file != null }
        }
    }

    @Test fun myRequisitionsListOpensTheDetailPage() {
        signInAs("P1001")
        val screen = myRequisitions()
        val row = rows(screen.binding.recyclerView).single()
        assertTrue(text(row).contains("BR0901"))
        row.performClick()
        val page = nextIntent(screen) { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, page.action)
        val id = Base64.encodeToString("BR0901".toByteArray(), Base64.DEFAULT)
        // The detail address ends with the requisition id in Base64, so the expected id is encoded
        // the same way.
        assertEquals("http://workplan.example/bike-requisition-details/PT01/$id", page.data.toString())
    }

    @Test fun newRequisitionIsSentAndListed() {
        signInAs("P1001", updateData = true)
        val list = myRequisitions()
        list.binding.fab.performClick()
        // The form is started for a result; the test takes its intent from the shadow and starts
        // it itself.
        val request = shadowOf(list).nextStartedActivityForResult.intent
        val screen = start(request) as NewBikeRequisitionActivity
        waitUntil { screen.binding.depotSpinner.adapter != null }
        val fields = mapOf(R.id.achievementEditText to "110%", R.id.fatherNameEditText to "Karim Uddin",
            R.id.villageEditText to "Kalabagan", R.id.poEditText to "New Market", R.id.psEditText to "Dhanmondi",
            R.id.districtEditText to "Dhaka", R.id.villagePermEditText to "Char Alexander", R.id.poPermEditText to "Ramgati",
            R.id.psPermEditText to "Ramgati", R.id.districtPermEditText to "Lakshmipur", R.id.mobileEditText to "0171234567",
            R.id.nidEditText to "1990123456789", R.id.drivingLicenseEditText to "DK0123456")
        fields.forEach { (id, value) -> screen.findViewById<EditText>(id).setText(value) }
        captureAll(screen, screen.binding.imageRecyclerView, screen.imagePathList)
        screen.binding.submitButton.performClick()
        // 0171234567 has ten digits and is refused; 01712345678, with eleven, is accepted below.
        assertEquals("Please enter valid mobile no.", latestToast())

        screen.binding.mobileEditText.setText("01712345678")
        screen.binding.submitButton.performClick()
        waitUntil { screen.isFinishing }
        // The new row is the last in the table. The test never touches the depot spinner, so D01
        // is its initial selection.
        val kept = store.table("bikeRequisitions").last()
        assertEquals(listOf("P1001", "01712345678", "1990123456789", "D01", "Y"),
            listOf("EntryBy", "Mobile", "NID", "DepotCode", "IsFirstApply").map { kept.text(it) })
        assertEquals(6, kept.get("ImageCount").asInt)
        // Returning RESULT_OK makes the list fetch again, now with two requisitions.
        shadowOf(list).receiveResult(request, android.app.Activity.RESULT_OK, Intent())
        waitUntil { list.binding.recyclerView.adapter?.itemCount == 2 }
    }

    @Test fun aReloadWithNoRequisitionsLeftEmptiesTheList() {
        signInAs("P1001")
        val list = myRequisitions()
        // The table is emptied before the reload to show that the list drops its old rows when the
        // server returns none.
        store.table("bikeRequisitions").clear()
        list.binding.fab.performClick()
        // The form is never opened; delivering its OK result alone is enough to trigger the
        // reload.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent())
        waitUntil { latestToast() == "No requisition available." }
        assertEquals(0, list.binding.recyclerView.adapter?.itemCount)
    }

    @Test fun receiptAcknowledgementNeedsEveryPhoto() {
        signInAs("P1001")
        val list = myRequisitions()
        rows(list.binding.recyclerView).single().findViewById<View>(R.id.acknowledgeButton).performClick()
        val screen = start(shadowOf(list).nextStartedActivityForResult.intent) as BikeReceiptActivity
        // Submitting with no photos is refused before anything is sent.
        screen.binding.submitButton.performClick()
        assertEquals("Please capture all the attachments.", latestToast())

        captureAll(screen, screen.binding.imageRecyclerView, screen.imagePathList)
        screen.binding.submitButton.performClick()
        waitUntil { screen.isFinishing }
        val kept = store.table("bikeRequisitions").single()
        assertEquals("Y", kept.text("ReceiveAcknowledgement"))
        assertEquals(5, kept.getAsJsonArray("ReceiptImages").size())
        // After acknowledgement, a reopened list hides the row's acknowledge button.
        assertFalse(rows(myRequisitions().binding.recyclerView).single().findViewById<View>(R.id.acknowledgeButton).isShown)
    }
}
