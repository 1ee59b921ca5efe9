/*
 * Shows a list of day-by-day tour plans as editable RecyclerView rows and writes the user's edits
 * straight back into the TourPlan objects of the list it was given. onBindViewHolder first fills
 * each row's views from the item. Then, only on a holder's first bind, it attaches TextWatchers
 * that copy each edit into the item the holder currently shows. Taps on the morning and evening
 * report-time views and on the visit-type view go to a ClickListener kept in the companion object.
 * The init block sets that listener again each time an adapter is built.
 */
package com.velrinex.fpm.ui.main.fpmUtility.tourPlan

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility

/**
 * The list is kept by reference, so typed edits change the caller's TourPlan items in place and
 * the caller reads the edited plan from that same list.
 */
class TourPlanAdapter(
    private val context: Context,
    private val mList: List<TourPlan>,
    itemClickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Overwrites the shared companion listener, so the listener of the most recently
        // constructed adapter receives clicks from the rows of every TourPlanAdapter.
        Companion.clickListener = itemClickListener
    }

    interface ClickListener {
        fun onMorningTimeClick(plan: TourPlan, position: Int)
        fun onEveningTimeClick(plan: TourPlan, position: Int)
        fun onHqExClick(plan: TourPlan, position: Int)
    }

    companion object {
        /**
         * Shared across all instances rather than held per adapter; ViewHolderTour.bind reads it,
         * and it is always assigned in init before any holder can be bound.
         */
        lateinit var clickListener: ClickListener
    }

    // create new view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to itself; the parent is
        // passed only so the row's layout params are resolved.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_tour_plan, parent, false)
        return ViewHolderTour(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolderTour.
        val holder = viewHolder as ViewHolderTour
        holder.bind(mList[position], position)
        // bind runs first so the click listeners hold this bind's item and position before the
        // views are filled.
        holder.dateTextView.text = Utility.parseDateToddMMyyyy(mList[position].date)

        holder.workPlaceMorningEditText.setText(mList[position].workPlaceMorning)
        holder.reportPlaceMorningEditText.setText(mList[position].reportPlaceMorning)

        // A non-empty time string must have at least 19 characters, because only its first 19 are
        // passed to AppUtil.parseToTime; an empty one clears the view, since a recycled row may
        // still show an earlier time.
        if (mList[position].reportTimeMorning.length > 0) {
            holder.reportTimeMorningTextView.text =
                AppUtil.parseToTime(mList[position].reportTimeMorning.substring(0, 19))
        } else holder.reportTimeMorningTextView.text = ""
        // A count of 0 is shown as empty text, while a count of 3 is shown as "3"; the watcher
        // below turns empty text back into 0.
        holder.otheraMorningEditText.setText(
            if (mList[position].otheraVisitMorning == 0) ""
            else mList[position].otheraVisitMorning.toString()
        )
        holder.othersMorningEditText.setText(
            if (mList[position].othersVisitMorning == 0) ""
            else mList[position].othersVisitMorning.toString()
        )

        holder.workPlaceEveningEditText.setText(mList[position].workPlaceEvening)
        holder.reportingPlaceEveningEditText.setText(mList[position].reportPlaceEvening)
        if (mList[position].reportTimeEvening.length > 0) {
            holder.reportTimeEveningTextView.text =
                AppUtil.parseToTime(mList[position].reportTimeEvening.substring(0, 19))
        } else holder.reportTimeEveningTextView.text = ""
        holder.otheraEveningEditText.setText(
            if (mList[position].otheraVisitEvening == 0) ""
            else mList[position].otheraVisitEvening.toString()
        )
        holder.othersEveningEditText.setText(
            if (mList[position].othersVisitEvening == 0) ""
            else mList[position].othersVisitEvening.toString()
        )
        holder.workWithEditText.setText(mList[position].workWith)
        holder.hqExTextView.text = mList[position].visitType

        //add textChangeListeners, once per holder: they write to the row it is bound to now
        if (holder.watched) return
        // This is set before the watchers are added, so later binds of a recycled holder return
        // above and each EditText gets only one watcher. On those later binds, the setText calls
        // above fire the existing watchers, which write the shown values back into the row being
        // bound.
        holder.watched = true
        holder.workPlaceMorningEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher lives as long as the holder, not the bind, so it reads
                // bindingAdapterPosition on each change instead of capturing position; a null
                // CharSequence stores "".
                mList[holder.bindingAdapterPosition].workPlaceMorning = s?.toString() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.reportPlaceMorningEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mList[holder.bindingAdapterPosition].reportPlaceMorning = s?.toString() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.workPlaceEveningEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mList[holder.bindingAdapterPosition].workPlaceEvening = s?.toString() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.reportingPlaceEveningEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mList[holder.bindingAdapterPosition].reportPlaceEvening = s?.toString() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.otheraMorningEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Empty text stores 0; e.g. "12" stores 12. The field takes digits only, and a number
            // past Int.MAX_VALUE stores 0 as well.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mList[holder.bindingAdapterPosition].otheraVisitMorning =
                    s?.toString()?.toIntOrNull() ?: 0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.othersMorningEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This uses the same parsing as the morning count above: empty or non-numeric text
                // stores 0.
                mList[holder.bindingAdapterPosition].othersVisitMorning =
                    s?.toString()?.toIntOrNull() ?: 0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.otheraEveningEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mList[holder.bindingAdapterPosition].otheraVisitEvening =
                    s?.toString()?.toIntOrNull() ?: 0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.othersEveningEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mList[holder.bindingAdapterPosition].othersVisitEvening =
                    s?.toString()?.toIntOrNull() ?: 0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.workWithEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text fields store the raw string, so clearing the field stores "" rather than
                // null.
                mList[holder.bindingAdapterPosition].workWith = s?.toString() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views of one tour plan row
    inner class ViewHolderTour(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once when the holder is created, and the lookups are reused on
         * every rebind.
         */
        var dateTextView: TextView = itemView.findViewById(R.id.dateTextView)
        var workPlaceMorningEditText: EditText = itemView.findViewById(R.id.workPlaceMorningEditText)
        var reportPlaceMorningEditText: EditText =
            itemView.findViewById(R.id.reportPlaceMorningEditText)
        var reportTimeMorningTextView: TextView =
            itemView.findViewById(R.id.reportTimeMorningTextView)
        var otheraMorningEditText: EditText = itemView.findViewById(R.id.otheraMorningEditText)
        var othersMorningEditText: EditText = itemView.findViewById(R.id.othersMorningEditText)
        var workPlaceEveningEditText: EditText =
            itemView.findViewById(R.id.workPlaceEveningEditText)
        var reportingPlaceEveningEditText: EditText =
            itemView.findViewById(R.id.reportingPlaceEveningEditText)
        var reportTimeEveningTextView: TextView =
            itemView.findViewById(R.id.reportTimeEveningTextView)
        var otheraEveningEditText: EditText = itemView.findViewById(R.id.otheraEveningEditText)
        var othersEveningEditText: EditText = itemView.findViewById(R.id.othersEveningEditText)
        var workWithEditText: EditText = itemView.findViewById(R.id.workWithEditText)
        var hqExTextView: TextView = itemView.findViewById(R.id.hqExTextView)
        /**
         * This is false until the first onBindViewHolder for this holder has attached its
         * TextWatchers, and it stays true after that.
         */
        var watched = false

        /**
         * Unlike the text watchers, these click listeners are replaced on every bind, so they
         * always carry the item and position the row was last bound with.
         */
        fun bind(item: TourPlan, position: Int) {
            itemView.setOnClickListener {
            }
            reportTimeMorningTextView.setOnClickListener {
                // This passes the bind-time position, which is not refreshed if rows move without
                // a rebind.
                clickListener.onMorningTimeClick(item, position)
            }
            reportTimeEveningTextView.setOnClickListener {
                clickListener.onEveningTimeClick(item, position)
            }
            hqExTextView.setOnClickListener {
                clickListener.onHqExClick(item, position)
            }
        }
    }
}
