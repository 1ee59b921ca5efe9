package com.velrinex.fpm.doctors

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.widget.ImageView
import android.widget.TextView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.MultiSelectionSpinnerActivity
import com.velrinex.fpm.ui.main.fpmUtility.instituteTagging.ChemistTaggingActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ChemistTaggingTest {
    /** The bottom sheet's + opens the chemist picker; the one named is picked and handed back. */
    private fun pickChemist(screen: ChemistTaggingActivity, code: String) {
        screen.binding.bottomSheet.fab.performClick()
        val pickerIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val picker = open<MultiSelectionSpinnerActivity>(pickerIntent)
        val choices = picker.binding.searchResultRv
        choices.row((0 until choices.adapter!!.itemCount).first { choices.row(it).findViewById<TextView>(R.id.textView).text.startsWith(code) }).performClick()
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Signs in as P1001 and opens the first of the two base institutes for tagging. */
    private fun firstInstituteOpened(): ChemistTaggingActivity {
        StandIn.reset()
        signInWithData("P1001", "pass1001", "P") { it.customerDao().allCustomerList().size == 2 }
        val screen = open<ChemistTaggingActivity>(tile("chemistTagging"))
        waitUntil { screen.binding.recyclerView.adapter?.itemCount == 2 }
        screen.binding.recyclerView.row(0).performClick()
        return screen
    }

    /** Two chemists tagged to a base institute (one picked twice counts once) are synced and listed back under it. */
    @Test
    fun tagChemistsToInstitute() {
        val screen = firstInstituteOpened()
        for (code in listOf("PC01", "PC02", "PC01")) pickChemist(screen, code)
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_sync))
        waitUntil { toast() == "Data synchronized successfully" }
        assertEquals(listOf("IL01 PC01 Lazz Pharma", "IL01 PC02 Tamanna Drug House"),
            kept("chemistTaggings").map { "${it.get("InstituteListID").asString} ${it.get("CustomerCode").asString} ${it.get("CustomerName").asString}" })

        val again = open<ChemistTaggingActivity>(tile("chemistTagging"))
        waitUntil { again.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals("PC01 : Lazz Pharma\nPC02 : Tamanna Drug House",
            again.binding.recyclerView.row(0).findViewById<TextView>(R.id.customerListTextView).text.toString().trim())
    }

    /** The picker opened again shows the chemist already tagged to the institute checked, the other not. */
    @Test
    fun taggedChemistIsCheckedInThePicker() {
        val screen = firstInstituteOpened()
        pickChemist(screen, "PC01")
        screen.binding.bottomSheet.fab.performClick()
        val choices = open<MultiSelectionSpinnerActivity>(shadowOf(screen).nextStartedActivityForResult.intent).binding.searchResultRv
        assertEquals(listOf(R.drawable.xml_checked_checkbox, R.drawable.xml_unchecked_checkbox),
            (0 until 2).map { shadowOf(choices.row(it).findViewById<ImageView>(R.id.checkedImageView).drawable).createdFromResId })
    }

    /** A picked chemist is listed under the institute by its code and name alone. */
    @Test
    fun pickedChemistIsListedByName() {
        val screen = firstInstituteOpened()
        pickChemist(screen, "PC01")
        assertEquals("PC01 : Lazz Pharma", screen.binding.recyclerView.row(0).findViewById<TextView>(R.id.customerListTextView).text.toString())
    }
}
