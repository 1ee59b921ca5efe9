package com.velrinex.fpm.reports

import com.velrinex.fpm.open
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.content.DialogInterface
import android.os.Looper
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velrinex.fpm.R
import com.velrinex.fpm.promotion.findAll
import com.velrinex.fpm.ui.main.fpmUtility.invoiceSheet.InvoiceSheetActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Robolectric test of the monthly resource invoice sheet. pickMonth chooses a month in the
 * month-year dialog, and table reads the HTML that the report's web view was given, one line of
 * cells per row. The current month, which has data, is compared row by row and then exported to
 * PDF with no toast. A month three months back has nothing allocated, so both showing and
 * exporting it give "No data found".
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceSheetTest {
    @Before fun start() = signInRep()

    /** Picks a month and year in the picker the screen shows. */
    private fun pickMonth(screen: InvoiceSheetActivity, month: LocalDate) {
        // Idling the main looper attaches the dialog fragment, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = (screen.supportFragmentManager.findFragmentByTag("MonthYearPickerDialog") as DialogFragment).dialog as AlertDialog
        // The dialog's NumberPickers are taken in view order, the first as the month and the
        // second as the year.
        val (monthPicker, yearPicker) = picker.window!!.decorView.findAll(NumberPicker::class.java)
        monthPicker.value = month.monthValue
        yearPicker.value = month.year
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The report's table as the web view was given it: one line of cells per row. */
    private fun InvoiceSheetActivity.table(): List<String> = Regex("<tr>\\n(<td>.*?)</tr>", RegexOption.DOT_MATCHES_ALL)
        .findAll(shadowOf(findViewById<android.webkit.WebView>(R.id.webPrint)).lastLoadDataWithBaseURL.data)
        .map { row -> Regex("<td>(?:<b>)?(.*?)(?:</b>)?</td>").findAll(row.groupValues[1]).joinToString("|") { it.groupValues[1] } }.toList()

    /** The month's resources by type with sub-totals; another month with nothing allocated has no report to export. */
    @Test fun monthlyResourceInvoice() {
        val screen = open<InvoiceSheetActivity>(tile("invoiceSheet"))
        pickMonth(screen, LocalDate.now())
        // The report is built after the month is chosen, so the test waits until the table has
        // rows.
        waitUntil { screen.table().isNotEmpty() }
        val month = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM-yyyy", Locale.US))
        // Sub-total rows add each numeric column over their type and print the result as a
        // decimal: 20 + 8 = 28.0 and 25 + 8 = 33.0 for gifts.
        assertEquals(listOf("Gift|$month|Feverex|Pen|G01||20|0|5|0|0|0|25|0", "Gift|$month|Acidon|Notepad|G02||8|0|0|0|0|0|8|0",
            "Gift|$month|Sub Total:||||28.0|0.0|5.0|0.0|0.0|0.0|33.0|0.0", "Sample|$month|Feverex|Feverex 2x10|S01||10|0|0|0|2|0|12|0",
            "Sample|$month|Sub Total:||||10.0|0.0|0.0|0.0|2.0|0.0|12.0|0.0"), screen.table())
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_pdf))
        // Exporting a month that has data raises no toast.
        assertEquals(null, toast())

        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_date_filter))
        pickMonth(screen, LocalDate.now().minusMonths(3))
        waitUntil { toast() != null }
        assertEquals("No data found", toast())
        // The toast is cleared, so the check below sees that the PDF action raises "No data found"
        // itself and does not pass on the earlier toast.
        ShadowToast.reset()
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_pdf))
        assertEquals("No data found", toast())
    }
}
