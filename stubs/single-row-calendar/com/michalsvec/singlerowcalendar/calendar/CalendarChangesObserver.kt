// Stand-in for the unserved single-row-calendar library: told when the calendar scrolls or its selection changes.
package com.michalsvec.singlerowcalendar.calendar

import java.util.Date

interface CalendarChangesObserver {
    fun whenWeekMonthYearChanged(weekNumber: String, monthNumber: String, monthName: String, year: String, date: Date) {}

    fun whenCalendarScrolled(dx: Int, dy: Int) {}

    fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {}

    fun whenSelectionRestored() {}

    fun whenSelectionRefreshed() {}
}
