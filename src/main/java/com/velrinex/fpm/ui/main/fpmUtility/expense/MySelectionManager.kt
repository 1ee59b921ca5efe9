package com.velrinex.fpm.ui.main.fpmUtility.expense

import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import java.util.Date

/*
custom selection manager for the single row calendar: only dates up to now can be selected
 */
class MySelectionManager : CalendarSelectionManager {
    override fun canBeItemSelected(position: Int, date: Date): Boolean {
        // Dates after the present moment are rejected, so future days never trigger a load.
        return date.compareTo(Date()) <= 0
    }

}
