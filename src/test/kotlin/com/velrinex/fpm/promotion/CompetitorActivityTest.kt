/*
 * Covers competitor activities, which are recorded as text or media plus details, stored locally
 * and then uploaded. Every test starts from the list screen opened in start, which waits until the
 * first-visit flag in Hawk is cleared. add opens the editor through the speed dial, and detail
 * walks through its validation and saves. The test then reads back the database, the list rows
 * and, after Sync, the kept competitorActivities records.
 */
package com.velrinex.fpm.promotion

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.net.Uri
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing.PlayerActivity
import com.velrinex.fpm.ui.main.fpmUtility.knowCompetitor.AddCompetitorActionActivity
import com.velrinex.fpm.ui.main.fpmUtility.knowCompetitor.CompetitorActionListActivity
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompetitorActivityTest {
    /**
     * Set in start and shared by add and the test, so the helpers only work after start has run.
     */
    private lateinit var list: CompetitorActionListActivity

    /** The KYC tile; the first visit loads the competitor companies and categories. */
    @Before
    fun start() {
        signInRep()
        list = open(tile("knowCompetitor"))
        // The Hawk flag defaults to true; the wait ends once the screen has stored false for
        // isFirsTimeKnowCompetitorsSync.
        waitUntil { !Hawk.get("isFirsTimeKnowCompetitorsSync", true) }
    }

    private fun add(action: Int): AddCompetitorActionActivity {
        speedDial(list.binding.speedDialView, action)
        return list.follow()
    }

    /** The details of an activity whose media is saved: category, company, doctor, chemist, brand, remarks. */
    private fun detail(add: AddCompetitorActionActivity, remarks: String) = with(add.binding) {
        // The spinners fill asynchronously, so the selections wait until the category adapter is
        // set.
        waitUntil { categorySpinner.adapter != null }
        saveDetailButton.performClick()
        assertEquals("Please select category!", toast())
        // Category position 2 is saved as id 2 (Sponsorship), company position 1 as CC01 and
        // doctor position 1 as id 1.
        categorySpinner.setSelection(2)
        companySpinner.setSelection(1)
        doctorSpinner.setSelection(1)
        chemistSpinner.setSelection(1)
        brandSpinner.setSelection(2)
        saveDetailButton.performClick()
        assertEquals("Please enter remarks!!", toast())
        remarksEditText.setText(remarks)
        saveDetailButton.performClick()
        // The editor finishes once the details are saved.
        waitUntil { add.isFinishing }
    }

    /** A text activity and a video one (played in the player) are recorded, listed and re-opened; Sync uploads them, not a media-only one. */
    @Test
    fun activitiesAreRecordedAndUploaded() {
        detail(add(R.id.action_text), "Nova gives pens at the chamber")

        // The video entry saves its media first and then goes through detail on the same screen.
        val add = add(R.id.action_video_browse)
        val video = photo("activity.mp4")
        capture(add, video)
        add.binding.saveButton.performClick()
        waitUntil { toast() == "Media saved successfully!" }
        add.binding.playImageView.performClick()
        val player = add.follow<PlayerActivity>()
        // The player receives the media file's Uri in the Uri extra.
        assertEquals(Uri.fromFile(video), player.intent.getParcelableExtra<Uri>("Uri"))
        detail(add, "Orion sponsors a seminar")

        waitUntil { list.binding.recyclerView.adapter?.itemCount == 2 }
        val saved = database { competitorActivityDao().getAllCompetitorsActivityList() }
        assertEquals(listOf("Text", "Video"), saved.map { it.mediaType!! }.sorted())
        assertEquals(setOf("Sponsorship"), saved.map { it.categoryName }.toSet())

        val text = saved.first { it.mediaType == "Text" }
        // Status 1 marks a detailed entry that has not been uploaded.
        assertEquals(listOf("2", "CC01", "1", "Nova gives pens at the chamber", 1),
            listOf(text.categoryId, text.companyCode, text.doctorId, text.remarks, text.status))
        // Row 0 holds the video entry, which was recorded last.
        waitUntil { list.binding.recyclerView.row(0).requireViewById<TextView>(R.id.productTextView).text == "Orion sponsors a seminar" }
        list.binding.recyclerView.row(0).performClick()
        val again = list.follow<AddCompetitorActionActivity>()
        waitUntil { again.binding.remarksEditText.text.toString() == "Orion sponsors a seminar" }
        again.finish()

        // A media-only entry is left without details and must not be uploaded.
        val mediaOnly = add(R.id.action_video_browse)
        capture(mediaOnly, photo("only.mp4"))
        mediaOnly.binding.saveButton.performClick()
        // Three rows in the database means the media-only entry has been saved.
        waitUntil { database { competitorActivityDao().getAllCompetitorsActivityList() }.size == 3 }
        mediaOnly.finish()
        sync(list)
        // After Sync, the two detailed rows are at 2 and the media-only row stays at 0.
        waitUntil { database { competitorActivityDao().getAllCompetitorsActivityList() }.map { it.status }.sorted() == listOf(0, 2, 2) }
        assertEquals(setOf("Nova gives pens at the chamber", "Orion sponsors a seminar"), kept("competitorActivities").map { it.text("remark") }.toSet())
        assertEquals(listOf("Text", "Video"), kept("competitorActivities").map { it.text("mediaType") }.sorted())
        waitUntil { syncMarks(list.binding.recyclerView) == listOf(today(), today(), "Not synced") }
    }
}
