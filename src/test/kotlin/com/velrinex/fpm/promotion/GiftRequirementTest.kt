/*
 * Covers gift requirements: a photo is saved first, then a doctor and, for each product, a gift
 * and a month are chosen. The entry is stored locally and uploaded by Sync. start reaches the list
 * through the campaign screen's menu and waits for three server gift items in the database. record
 * adds a photographed entry and opens it in the editor. choose picks an option in
 * MultiSelectionSpinnerActivity and sends its result intent back to the editor; fill applies it to
 * one product row. The southern test changes the shared Config coordinates and restores them in
 * finally.
 */
package com.velrinex.fpm.promotion

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.Activity
import android.view.View
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.campaignFeedback.CampaignDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.AddGiftRequirementActivity
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.GiftRequirementEditActivity
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.GiftRequirementListActivity
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.MultiSelectionSpinnerActivity
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class GiftRequirementTest {
    /**
     * Set in start and read by every helper to reach rows and follow the next activity.
     */
    private lateinit var list: GiftRequirementListActivity

    /** From the LPC screen's menu; the requirement gifts come from the server on the first visit. */
    @Before
    fun start() {
        signInRep()
        val campaign = open<CampaignDoctorListActivity>(tile("campaign"))
        campaign.onOptionsItemSelected(RoboMenuItem(R.id.action_gift_rq))
        list = campaign.follow()
        // Waits until the three requirement gifts from the first visit are in the database, before
        // any gift is chosen.
        waitUntil { database { giftRequirementDao().getAllServerGiftItemList().size } == 3 }
    }

    private fun rows() = list.binding.content.recyclerView

    /** The photo, then the doctor and for two products a gift and a month, picked from the lists. */
    private fun record(): GiftRequirementEditActivity {
        val count = rows().adapter?.itemCount ?: 0
        (if (count == 0) list.binding.content.prescriptionContainerLayout else list.binding.fab).performClick()
        val add = list.follow<AddGiftRequirementActivity>()
        capture(add, photo("requirement.jpg"))
        add.binding.saveButton.performClick()
        waitUntil { add.isFinishing }
        // The list grows by one once the saved entry has been loaded.
        waitUntil { rows().adapter?.itemCount == count + 1 }
        // Row 0 is opened to get the editor that record returns.
        rows().row(0).performClick()
        return list.follow()
    }

    private fun choose(edit: GiftRequirementEditActivity, target: View, name: String) {
        target.performClick()
        // The picker is started for a result and opened by hand from its intent.
        val started = shadowOf(edit).nextStartedActivityForResult
        val spinner = open<MultiSelectionSpinnerActivity>(started.intent)
        val options = spinner.binding.searchResultRv
        // The option texts are collected so that a missing name fails check with the full list in
        // the message instead of clicking row -1.
        val names = (0 until options.adapter!!.itemCount).map { options.row(it).requireViewById<android.widget.TextView>(R.id.textView).text.toString() }
        options.row(names.indexOfFirst { it.contains(name) }.also { check(it >= 0) { "No $name in $names" } }).performClick()
        // The picker's result intent is sent back to the editor as RESULT_OK, which applies the
        // choice.
        shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(spinner).resultIntent)
    }

    private fun fill(edit: GiftRequirementEditActivity, position: Int, product: String, gift: String) {
        val row = edit.binding.recyclerView.row(position)
        choose(edit, row.requireViewById<View>(R.id.productLayout), product)
        // After the product choice, the row is looked up again, so the later choices act on the
        // row as it is currently bound.
        choose(edit, edit.binding.recyclerView.row(position).requireViewById<View>(R.id.resourceTextView), gift)
        // Every product row gets Jan as its month.
        choose(edit, edit.binding.recyclerView.row(position).requireViewById<View>(R.id.periodLayout), "Jan")
    }

    @Test
    fun requirementIsPhotographedThenDetailed() {
        val edit = record()
        waitUntil { edit.binding.recyclerView.adapter?.itemCount == 1 }
        choose(edit, edit.binding.recyclerView.row(0).requireViewById<View>(R.id.nameTextView), "Mahmud")
        fill(edit, 0, "Omeprazole", "Desk calendar")
        // Adds a second, empty product row; saving is refused until that row is filled.
        edit.binding.addMoreButton.performClick()
        edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        assertEquals("Please select all fields to update", toast())
        fill(edit, 1, "Paracetamol", "Prescription pad")
        edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        waitUntil { edit.isFinishing }

        val saved = database { giftRequirementDao().getAllGiftRequirementList() }.single()
        // Product codes and gifts are joined with commas in row order, each gift as name[code].
        // Mahmud is saved as doctorId 2, and the latitude is the default Config value.
        assertEquals(listOf("2", "PP02,PP01", "Desk calendar[RG02],Prescription pad[RG03]", "23.7461", 1),
            listOf(saved.doctorId, saved.productCode, saved.resourceName, saved.latitude, saved.status))
        // One period per product, so two.
        assertEquals(2, saved.period.split(",").size)

        // Status 1 marks the detailed entry that has not been uploaded.
        waitUntil { list.requirementList.single().status == 1 }
        rows().row(0).performClick()
        val again = list.follow<GiftRequirementEditActivity>()
        waitUntil { again.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals(listOf("Desk calendar[RG02]", "Prescription pad[RG03]"),
            (0..1).map { again.binding.recyclerView.row(it).requireViewById<android.widget.TextView>(R.id.resourceTextView).text.toString() })
    }

    /** A photo taken south of the equator keeps the device's coordinates. */
    @Test
    fun southernLocationIsKept() {
        list.binding.content.prescriptionContainerLayout.performClick()
        val add = list.follow<AddGiftRequirementActivity>()
        // The latitude is cleared so the wait below can tell when capture has set it again.
        Config.lat = 0.0
        capture(add, photo("requirement.jpg"))
        waitUntil { Config.lat == 23.7461 }
        // The coordinates are changed after capture and before save, so the saved values are the
        // ones in Config when save runs.
        Config.lat = -33.8688; Config.lng = 151.2093
        try {
            add.binding.saveButton.performClick()
            waitUntil { add.isFinishing }
        } finally {
            // Restored even if the save fails, because Config is shared with other tests.
            Config.lat = 23.7461; Config.lng = 90.3742
        }
        val saved = database { giftRequirementDao().getAllGiftRequirementList() }.single()
        // The negative latitude is stored as text with its sign.
        assertEquals(listOf("-33.8688", "151.2093"), listOf(saved.latitude, saved.longitude))
    }

    /** A requirement deleted from the day's list. */
    @Test
    fun requirementIsDeleted() {
        record().finish()
        rows().row(0).requireViewById<View>(R.id.deleteImageView).performClick()
        // press answers the delete confirmation.
        press()
        waitUntil { toast() == "Requirement deleted successfully!" }
        assertEquals(0, database { giftRequirementDao().getAllGiftRequirementList() }.size)
    }

    /** Two requirements detailed and one only photographed; Sync uploads the two, which stay in the day's list marked with their sync time. */
    @Test
    fun requirementsAreUploaded() {
        // Mahmud is saved as doctorId 2 and Farhana as 1, which gives the sorted ids checked after
        // Sync.
        for ((doctor, product, gift) in listOf(Triple("Mahmud", "Omeprazole", "Desk calendar"), Triple("Farhana", "Paracetamol", "Prescription pad"))) {
            val edit = record()
            waitUntil { edit.binding.recyclerView.adapter?.itemCount == 1 }
            choose(edit, edit.binding.recyclerView.row(0).requireViewById<View>(R.id.nameTextView), doctor)
            fill(edit, 0, product, gift)
            edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
            waitUntil { edit.isFinishing }
        }
        // A third entry with only its photo, which Sync must skip.
        record().finish()
        sync(list)
        // After Sync, the detailed entries move from 1 to 2 and the photo-only entry stays at 0.
        waitUntil { database { giftRequirementDao().getAllGiftRequirementList() }.map { it.status }.sorted() == listOf(0, 2, 2) }
        assertEquals(listOf("1", "2"), kept("giftRequirements").map { it.text("doctorId") }.sorted())
        waitUntil { syncMarks(rows()) == listOf(today(), today(), "Not synced") }
    }
}
