/*
 * Exercises brand promotions, where a photo is saved first and then a doctor and a comment are
 * added, stored in the local database and uploaded by Sync. The record helper drives one entry
 * through AddPromotionActivity, using the camera from the empty list or the gallery from the speed
 * dial. The tests then check the database rows, the list adapter and, after Sync, both the local
 * status values and the kept brandPromotions records. Each test first waits until Hawk holds the
 * brand code B02, which the saved entries carry.
 */
package com.velrinex.fpm.promotion

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.brandPromotion.AddPromotionActivity
import com.velrinex.fpm.ui.main.fpmUtility.brandPromotion.BrandPromotionListActivity
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrandPromotionTest {
    @Before
    fun start() = signInRep()

    /** A photo for the current campaign brand, taken with the camera (the day's first, from the empty list) or browsed from the gallery, then the doctor and the comment (none: photo only). */
    private fun record(list: BrandPromotionListActivity, comment: String?, first: Boolean = false) {
        // The first entry is started from the empty list's container, with camera prepared
        // beforehand. Later entries use the browse item of the speed dial.
        if (first) { camera(); list.binding.prescriptionContainerLayout.performClick() } else speedDial(list.binding.speedDialView, R.id.action_browse)
        val add = list.follow<AddPromotionActivity>()
        // The picker is started asynchronously, so nextStartedActivityForResult is polled until it
        // returns non-null, and the started intent is kept.
        val picker = shadowOf(add).let { screen -> var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            waitUntil { started = screen.nextStartedActivityForResult; started != null }; started!! }
        if (first) cameraTakes(add, picker.intent, photo("promotion.jpg"))
        else {
            // The gallery route must use ACTION_PICK. The photo's file Uri comes back as the
            // result data.
            assertEquals(Intent.ACTION_PICK, picker.intent.action)
            shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo("promotion.jpg"))))
        }
        add.binding.saveButton.performClick()
        // The comment section becomes visible only after the photo has been saved.
        waitUntil { add.binding.commentLl.visibility == View.VISIBLE }
        // Without a comment, the screen is simply closed, which leaves a photo-only entry.
        if (comment == null) return add.finish()
        add.binding.saveCommentButton.performClick()
        // The doctor is checked before the comment, so this toast comes first.
        assertEquals("Please select doctor!", toast())
        // Spinner position 1 is saved as doctorId 1, as the tests assert.
        add.binding.doctorSpinner.setSelection(1)
        add.binding.doctorCommentEditText.setText(comment)
        add.binding.saveCommentButton.performClick()
        waitUntil { add.isFinishing }
    }

    /** Cancel after the photo is saved, before the comment: the saved record keeps its photo. */
    @Test
    fun cancelAfterSavingKeepsTheSavedPhoto() {
        val list = open<BrandPromotionListActivity>(tile("brandPromotion"))
        waitUntil { com.orhanobut.hawk.Hawk.get("PromotionBrandCode", "") == "B02" }
        camera(); list.binding.prescriptionContainerLayout.performClick()
        val add = list.follow<AddPromotionActivity>()
        val picker = shadowOf(add).let { screen -> var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            waitUntil { started = screen.nextStartedActivityForResult; started != null }; started!! }
        cameraTakes(add, picker.intent, photo("promotion.jpg"))
        add.binding.saveButton.performClick()
        waitUntil { add.binding.commentLl.visibility == View.VISIBLE }
        // Cancelling after the save must not delete the stored photo file.
        add.binding.cancelButton.performClick()
        // single() also shows that the cancel neither added nor dropped a row.
        val saved = database { brandPromotionDao().getAllBrandPromotionList() }.single()
        assertTrue(java.io.File(saved.imgPath!!).exists())
    }

    /** The campaign brand of the day from the server; two promotions recorded (the first with the camera), listed and re-opened; Sync uploads them, not a photo-only one. */
    @Test
    fun promotionsAreRecordedAndUploaded() {
        val list = open<BrandPromotionListActivity>(tile("brandPromotion"))
        waitUntil { com.orhanobut.hawk.Hawk.get("PromotionBrandCode", "") == "B02" }
        record(list, "Will try Acidon at night", first = true)
        record(list, "Asked for samples")
        waitUntil { list.binding.recyclerView.adapter?.itemCount == 2 }
        val saved = database { brandPromotionDao().getAllBrandPromotionList() }
        assertEquals(listOf("B02", "B02"), saved.map { it.brandCode })
        assertEquals(setOf("Will try Acidon at night", "Asked for samples"), saved.map { it.doctorComment }.toSet())
        assertEquals(listOf("1", "1"), saved.map { it.doctorId })
        // Status 1 marks a detailed entry that has not been uploaded. The in-memory list updates
        // asynchronously, so it is polled.
        waitUntil { list.brandPromotionList.all { it.status == 1 } }
        list.binding.recyclerView.row(0).performClick()
        val again = list.follow<AddPromotionActivity>()
        waitUntil { again.binding.doctorCommentEditText.text.toString() == "Will try Acidon at night" }
        again.finish()

        // A third entry with only its photo, which Sync must skip.
        record(list, null)
        sync(list)
        // After Sync, the two detailed entries move from 1 to 2 while the photo-only one stays at
        // 0, so the sorted statuses are 0, 2, 2.
        waitUntil { database { brandPromotionDao().getAllBrandPromotionList() }.map { it.status }.sorted() == listOf(0, 2, 2) }
        assertEquals(setOf("Will try Acidon at night", "Asked for samples"), kept("brandPromotions").map { it.text("comments") }.toSet())
        assertEquals(listOf("B02", "B02"), kept("brandPromotions").map { it.text("brandCode") })
        // Uploaded rows show today's mark and the photo-only row shows Not synced, in that row
        // order.
        waitUntil { syncMarks(list.binding.recyclerView) == listOf(today(), today(), "Not synced") }
    }
}
