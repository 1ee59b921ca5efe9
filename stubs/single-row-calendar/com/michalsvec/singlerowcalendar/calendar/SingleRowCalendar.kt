// Stand-in for the unserved single-row-calendar library: a horizontal row of dates around today; one can be selected.
package com.michalsvec.singlerowcalendar.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import com.michalsvec.singlerowcalendar.utils.DateUtils
import java.util.Calendar
import java.util.Date

class SingleRowCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var calendarViewManager: CalendarViewManager? = null
    var calendarChangesObserver: CalendarChangesObserver? = null
    var calendarSelectionManager: CalendarSelectionManager? = null
    var pastDaysCount = 30
    var futureDaysCount = 3
    var includeCurrentDate = true
    var dates: List<Date> = emptyList()
        private set

    /**
     * Holds a single selected date, so setItemsSelected with several positions leaves only the
     * last one in range selected; the single-row-calendar library keeps its selection in a
     * RecyclerView SelectionTracker and can hold several dates when multiSelection is on.
     */
    private var selectedPosition = NO_POSITION
    private var shownWeekMonthYear = ""

    fun init() {
        dates = (-pastDaysCount..futureDaysCount).filter { includeCurrentDate || it != 0 }.map {
            Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, it) }.time
        }
        selectedPosition = NO_POSITION
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = SingleRowCalendarAdapter(this)
        clearOnScrollListeners()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                calendarChangesObserver?.whenCalendarScrolled(dx, dy)
                val first = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (first == NO_POSITION) return
                val date = dates[first]
                val weekMonthYear = DateUtils.getWeekNumber(date) + DateUtils.getMonthNumber(date) + DateUtils.getYear(date)
                if (weekMonthYear != shownWeekMonthYear) {
                    shownWeekMonthYear = weekMonthYear
                    calendarChangesObserver?.whenWeekMonthYearChanged(
                        DateUtils.getWeekNumber(date), DateUtils.getMonthNumber(date),
                        DateUtils.getMonthName(date), DateUtils.getYear(date), date
                    )
                }
            }
        })
        scrollToPosition(dates.lastIndex)
    }

    fun setItemsSelected(positionList: List<Int>, selected: Boolean) {
        positionList.forEach { selectDate(it, selected, false) }
    }

    internal fun isDateSelected(position: Int) = position == selectedPosition

    internal fun selectDate(position: Int, selected: Boolean, byUser: Boolean) {
        if (position !in dates.indices) return
        if (!selected) {
            if (position != selectedPosition) return
            selectedPosition = NO_POSITION
            adapter?.notifyItemChanged(position)
            calendarChangesObserver?.whenSelectionChanged(false, position, dates[position])
            return
        }
        if (position == selectedPosition) return
        if (byUser && calendarSelectionManager?.canBeItemSelected(position, dates[position]) == false) return
        val previous = selectedPosition
        selectedPosition = position
        if (previous != NO_POSITION) {
            adapter?.notifyItemChanged(previous)
            calendarChangesObserver?.whenSelectionChanged(false, previous, dates[previous])
        }
        adapter?.notifyItemChanged(position)
        calendarChangesObserver?.whenSelectionChanged(true, position, dates[position])
    }
}
