/*
 * Walks through digital detailing: the brand list, one brand's content list filtered by month, and
 * the slider for one content item. The month filter goes through a dialog with two NumberPickers,
 * which pickers finds. They are set to last month and then back to this month, each change
 * confirmed with press and checked by waiting on the content list. The slider is checked through
 * its title, the slides passed in its data extra and its ViewPager adapter.
 */
package com.velrinex.fpm.promotion

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import android.widget.NumberPicker
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.digitalDetailing.ContentDetail
import com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing.DigitalDetailingBrandListActivity
import com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing.DigitalDetailingContentListActivity
import com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing.SliderActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DigitalDetailingTest {
    @Before
    fun start() = signInRep()

    /** The month and year pickers of the month dialog, once it shows. */
    private fun pickers(): List<NumberPicker> {
        // The latest dialog may not yet be the month dialog, so the wait requires exactly two
        // pickers in it.
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.findAll(NumberPicker::class.java)?.size == 2 }
        return ShadowDialog.getLatestDialog().window!!.decorView.findAll(NumberPicker::class.java)
    }

    /** The brands with content, one brand's content of this month and of last month, its slides in the slider. */
    @Test
    fun brandContentOpensInTheSlider() {
        val brands = open<DigitalDetailingBrandListActivity>(tile("digitalDetailing"))
        waitUntil { brands.binding.recyclerView.adapter?.itemCount == 2 }
        // The order of the brand rows is not assumed, so the Feverex row index is found by its
        // text. first throws if neither row matches.
        val feverex = (0..1).first { brands.binding.recyclerView.row(it).requireViewById<TextView>(R.id.brandTextView).text.contains("Feverex") }
        brands.binding.recyclerView.row(feverex).performClick()
        val contents = brands.follow<DigitalDetailingContentListActivity>()
        waitUntil { contents.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("Feverex dosing", contents.binding.recyclerView.row(0).requireViewById<TextView>(R.id.nameTextView).text.toString())

        contents.binding.fab.performClick()
        // minusMonths rolls over the year boundary: from January it gives December of the previous
        // year, and both pickers are set from that.
        val lastMonth = LocalDate.now().minusMonths(1)
        // Destructuring takes the first picker as the month and the second as the year.
        val (month, year) = pickers()
        month.value = lastMonth.monthValue
        year.value = lastMonth.year
        press()
        waitUntil { contents.binding.recyclerView.adapter?.itemCount == 1 && contents.binding.recyclerView.row(0).requireViewById<TextView>(R.id.nameTextView).text == "Feverex in children" }

        contents.binding.fab.performClick()
        // Sets the pickers back to the current month and year.
        pickers().let { it[0].value = LocalDate.now().monthValue; it[1].value = LocalDate.now().year }
        press()
        waitUntil { contents.binding.recyclerView.adapter?.itemCount == 1 && contents.binding.recyclerView.row(0).requireViewById<TextView>(R.id.nameTextView).text == "Feverex dosing" }
        contents.binding.recyclerView.row(0).performClick()
        val slider = contents.follow<SliderActivity>()
        assertEquals("Feverex dosing", slider.supportActionBar!!.title)
        @Suppress("UNCHECKED_CAST")
        val slides = slider.intent.getSerializableExtra("data") as List<ContentDetail>
        val base = "http://127.0.0.1:${com.velrinex.fpm.StandIn.server.port}/content/"
        assertEquals(listOf(base + "feverex-1.png", base + "feverex-2.png"), slides.map { it.image })
        // The second slide has no audio, so its audio is null.
        assertEquals(listOf(base + "feverex-1.mp3", null), slides.map { it.audio })
        // The pager holds one page per slide.
        assertEquals(2, (slider.window.decorView.find<ViewPager>()).adapter!!.count)
    }
}
