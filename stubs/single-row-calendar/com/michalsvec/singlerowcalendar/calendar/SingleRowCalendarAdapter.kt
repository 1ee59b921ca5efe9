// Stand-in for the unserved single-row-calendar library: shows each date in the layout its CalendarViewManager gives.
package com.michalsvec.singlerowcalendar.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingleRowCalendarAdapter(private val calendar: SingleRowCalendar) :
    RecyclerView.Adapter<SingleRowCalendarAdapter.CalendarViewHolder>() {

    class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = calendar.dates.size

    override fun getItemViewType(position: Int) = calendar.calendarViewManager!!
        .setCalendarViewResourceId(position, calendar.dates[position], calendar.isDateSelected(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CalendarViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val date = calendar.dates[position]
        calendar.calendarViewManager!!.bindDataToCalendarView(holder, date, position, calendar.isDateSelected(position))
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) calendar.selectDate(current, true, true)
        }
    }
}
