/*
 * Shows a dialog with a month wheel and a year wheel side by side, both starting at today's month
 * and year, and passes the chosen pair to the listener when OK is tapped. The year wheel spans
 * YEARS_AROUND years either side of the current year. Cancel only closes the dialog.
 */
package com.velrinex.fpm.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Picks a month and a year. The listener gets the month as 1 to 12 and the day as 1.
 */
class MonthYearPickerDialog : DialogFragment() {
    /**
     * Stays null until setListener is called, and while it is null OK reports nothing.
     */
    private var listener: DatePickerDialog.OnDateSetListener? = null

    fun setListener(listener: DatePickerDialog.OnDateSetListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)

        val monthPicker = NumberPicker(requireContext()).apply {
            minValue = 1
            maxValue = 12
            // shortMonths holds a thirteenth entry after December, so only the first 12 are kept;
            // wheel value 1 shows entry 0.
            displayedValues = DateFormatSymbols.getInstance().shortMonths.copyOfRange(0, 12)
            // Calendar.MONTH counts from 0, so March (2) starts the wheel at 3.
            value = calendar.get(Calendar.MONTH) + 1
        }
        val yearPicker = NumberPicker(requireContext()).apply {
            // For current year Y the wheel runs from Y-10 to Y+10, which is 21 choices.
            minValue = currentYear - YEARS_AROUND
            maxValue = currentYear + YEARS_AROUND
            value = currentYear
        }
        val pickers = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(monthPicker)
            addView(yearPicker)
        }

        // OK passes a null DatePicker and day 1, with the month as the wheel's 1 to 12 value
        // rather than the 0-based month a DatePickerDialog gives.
        return AlertDialog.Builder(requireContext())
            .setTitle("Select Month")
            .setView(pickers)
            .setPositiveButton("OK") { _, _ ->
                listener?.onDateSet(null, yearPicker.value, monthPicker.value, 1)
            }
            .setNegativeButton("Cancel") { _, _ -> dialog?.cancel() }
            .create()
    }

    companion object {
        private const val YEARS_AROUND = 10
    }
}
