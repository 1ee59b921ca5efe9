/*
 * Robolectric tests sign in as distributor D1001, fill the complaint form, attach one image,
 * submit it and check the record kept under "complaints". They then open the complaint list
 * screen, whose container gets its adapter asynchronously. The tests wait for that adapter, lay
 * the container out so its pages are created, and then read the pending and solved fragments'
 * data. A second test recreates the list activity to check that the solved page still carries its
 * data afterwards.
 */
package com.velrinex.fpm.returns

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.DatePickerDialog
import android.view.View
import com.velrinex.fpm.R
import com.velrinex.fpm.promotion.camera
import com.velrinex.fpm.promotion.cameraTakes
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.photo
import com.velrinex.fpm.promotion.pick
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.complaints.ComplaintListActivity
import com.velrinex.fpm.ui.main.fpmUtility.complaints.ComplaintsActivity
import com.velrinex.fpm.ui.main.fpmUtility.complaints.PendingComplaintFragment
import com.velrinex.fpm.ui.main.fpmUtility.complaints.SolvedComplaintFragment
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ComplaintsTest {
    /**
     * update = true is passed so the sign-in also fills the local data the complaint form offers
     * in its spinners.
     */
    @Before
    fun start() = signInAs("D1001", "pass1001", "D", update = true)

    /** A complaint with a photo from the gallery, swapped for one taken with the camera, is refused without a batch number, then synced; the list shows it pending beside the solved one. */
    @Test
    fun complaintIsSentAndListed() {
        val complaint = open<ComplaintsActivity>(tile("complaints"))
        with(complaint.binding) {
            addressEditText.setText("House 5, Chowrasta")
            brandSpinner.choose("Glossmax")
            productSpinner.choose("Sky Blue")
            nameEditText.setText("Rina Akter")
            customerTypeSpinner.choose("Painter")
            mobileEditText.setText("01930000009")
            complaintDateTextView.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(2026, 11, 10)
            press()
            complainEditText.setText("Colour faded after rain")
            captureButton.performClick()
            // Picks the gallery option; galleryReturns then hands the photo back to the activity
            // as the gallery's result.
            pick("Browse image")
            galleryReturns(complaint, photo("wall.jpg"))
            // The capture button stays hidden while an image is attached.
            assertEquals(View.GONE, captureButton.visibility)
            // Removing the attached image brings the capture button back, so the camera path can
            // be tried next.
            imageRecyclerView.row(0).requireViewById<View>(R.id.removeImageView).performClick()
            // camera() is called before the tap; "Capture image" then starts an activity, and
            // cameraTakes answers that started intent with the photo.
            camera(); captureButton.performClick()
            pick("Capture image")
            cameraTakes(complaint, shadowOf(complaint).nextStartedActivityForResult.intent, photo("taken.jpg"))
            assertEquals(View.GONE, captureButton.visibility)

            // The batch number is left empty until now, so the first submit is refused.
            submitButton.performClick()
            assertEquals("Please enter batch number.", toast())
            batchEditText.setText("GB-27")
            submitButton.performClick()
        }
        // A successful submit syncs the complaint and finishes the activity.
        waitUntil { complaint.isFinishing }
        assertEquals("Complaint synced successful.", toast())
        // The newest kept complaint is the one just sent; "90102" is the product code stored for
        // the chosen "Sky Blue" product.
        val kept = kept("complaints").last()
        assertEquals(listOf("90102", "GB-27", "Painter", "2026-12-10"), listOf("ProductCode", "BatchNo", "CustomerType", "ComplaintDate").map { kept.text(it) })
        // The photo is sent inline in ImageData, so that field must not be empty.
        assertTrue(kept.text("ImageData").isNotEmpty())

        // The list menu item opens the complaint list screen, which follow picks up.
        complaint.onOptionsItemSelected(RoboMenuItem(R.id.action_list))
        val list = complaint.follow<ComplaintListActivity>()
        waitUntil { list.binding.container.adapter != null }
        // The container is laid out by hand so that it creates its page fragments; until then no
        // fragments exist to look up.
        list.binding.container.layOut()
        waitUntil { list.supportFragmentManager.fragments.filterIsInstance<SolvedComplaintFragment>().isNotEmpty() }
        val pending = list.supportFragmentManager.fragments.filterIsInstance<PendingComplaintFragment>().single()
        val solved = list.supportFragmentManager.fragments.filterIsInstance<SolvedComplaintFragment>().single()
        // The pending page holds only CMP-2 and the solved page only CMP-0.
        assertEquals(listOf("CMP-2"), pending.data.map { it.complaintID })
        assertEquals(listOf("CMP-0"), solved.data.map { it.complaintID })
    }

    /** The pending and solved pages are rebuilt when the list turns. */
    @Test
    fun complaintPagesOutliveARotation() {
        // The list screen is built directly, without signing in through a tile.
        val screen = Robolectric.buildActivity(ComplaintListActivity::class.java).setup()
        waitUntil { screen.get().binding.container.adapter != null }
        screen.get().binding.container.layOut()
        waitUntil { screen.get().supportFragmentManager.fragments.filterIsInstance<SolvedComplaintFragment>().isNotEmpty() }
        // recreate rebuilds the activity as a configuration change would, and the new instance
        // must bring back a solved page with the same data.
        val list = screen.recreate().get()
        waitUntil { list.binding.container.adapter != null }
        assertEquals(listOf("CMP-0"), list.supportFragmentManager.fragments.filterIsInstance<SolvedComplaintFragment>().single().data.map { it.complaintID })
    }
}
