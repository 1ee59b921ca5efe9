// Stand-in for the unserved single-row-calendar library: gives the layout of each date and fills it.
package com.michalsvec.singlerowcalendar.calendar

import java.util.Date

interface CalendarViewManager {
    fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int

    fun bindDataToCalendarView(
        holder: SingleRowCalendarAdapter.CalendarViewHolder,
        date: Date,
        position: Int,
        isSelected: Boolean
    )
}
