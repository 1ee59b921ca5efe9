/*
 * Supplies the single-row calendar with item layouts and their text. A selected date gets
 * row_calendar_item_selected and any other date gets row_calendar_item, and each item shows the
 * day number and the three-letter day name.
 */
package com.velrinex.fpm.ui.main.fpmUtility.expense

import android.widget.TextView
import com.velrinex.fpm.R
import com.michalsvec.singlerowcalendar.calendar.CalendarViewManager
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendarAdapter
import com.michalsvec.singlerowcalendar.utils.DateUtils
import java.util.Calendar
import java.util.Date

/*
custom view manager for the single row calendar
 */
class MyCalendarViewManager : CalendarViewManager {
    override fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        // set resource id for item layout
        return if (isSelected)
            R.layout.row_calendar_item_selected
        else
            R.layout.row_calendar_item
    }

    /**
     * Fills an item after its layout is chosen. It writes only text, so the selected look comes
     * entirely from the layout picked above.
     */
    override fun bindDataToCalendarView(
        holder: SingleRowCalendarAdapter.CalendarViewHolder,
        date: Date,
        position: Int,
        isSelected: Boolean
    ) {
        // both item layouts use the same view IDs
        holder.itemView.findViewById<TextView>(R.id.tv_date_calendar_item).text = DateUtils.getDayNumber(date)
        holder.itemView.findViewById<TextView>(R.id.tv_day_calendar_item).text = DateUtils.getDay3LettersName(date)

    }
}
