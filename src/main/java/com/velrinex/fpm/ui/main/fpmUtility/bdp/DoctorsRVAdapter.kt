/*
 * Lists doctors as "code: name" rows with the name in bold, filters them by a query, and reports
 * row taps to an ItemClickListener. doctorsList holds the full set and filteredList holds what is
 * shown. The Filter from getFilter builds a new list from doctorsList off the main thread, and
 * publishResults swaps it into filteredList and redraws. setClickListener has to be called before
 * any row is tapped, because itemClickListener is lateinit.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Doctor

import java.util.Locale

class DoctorsRVAdapter (
    private val mContext: Context,
    private val doctorsList: ArrayList<Doctor>,
    private var filteredList: ArrayList<Doctor>
) :
    RecyclerView.Adapter<DoctorsRVAdapter.ViewHolder>(), Filterable {
    /**
     * It is assigned only through setClickListener, so a tap before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener

    interface ItemClickListener {
        fun onItemClicked(position: Int, doctor: Doctor?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_bdp_doctor, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // mItem is reset on each bind, so the click below passes the doctor now shown in this
        // holder.
        holder.mItem = filteredList[position]

        // For example, code "D12" and name "Ann" give "D12: Ann", and the span runs from 5 to 8,
        // which bolds "Ann". A null code or name is written as the text "null", because Kotlin
        // string concatenation does that.
        val str =
            SpannableString(holder.mItem!!.doctorCode + ": " + holder.mItem!!.doctorName)
        str.setSpan(
            StyleSpan(Typeface.BOLD),
            (holder.mItem!!.doctorCode + ": ").length,
            (holder.mItem!!.doctorCode + ": " + holder.mItem!!.doctorName).length,
            0
        )
        // This needs the row layout to contain nameTextView; otherwise the !! throws.
        holder.nameTextView!!.text = str

        // The handler captures position at bind time and passes the holder's current mItem.
        holder.mView.setOnClickListener {
            itemClickListener.onItemClicked(
                position,
                holder.mItem
            )
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread. It builds the new list here, and filteredList
             * is only assigned in publishResults.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val newList: ArrayList<Doctor>
                // An empty query shows the same doctorsList instance again, not a copy.
                if (charString.isEmpty()) {
                    newList = doctorsList
                } else {
                    val matchingDoctors = ArrayList<Doctor>()
                    for (doctor in doctorsList) {
                        // Name matching ignores case, but code matching is case-sensitive. A null
                        // name or code does not match.
                        if (doctor.doctorName?.lowercase(Locale.ROOT)?.contains(charString.lowercase(
                                Locale.ROOT
                            )) == true || doctor.doctorCode?.contains(
                                charSequence
                            ) == true
                        ) {
                            matchingDoctors.add(doctor)
                        }
                    }
                    newList = matchingDoctors
                }
                val filterResults = FilterResults()
                filterResults.values = newList
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList<Doctor> in
                // values.
                filteredList = filterResults.values as ArrayList<Doctor>
                // The whole list may differ after filtering, so every row is redrawn; the lint
                // warning about this is suppressed.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // This starts as the list passed to the constructor and changes after each filter pass.
        return filteredList.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(
        mView
    ) {
        var mItem: Doctor? = null
        internal var nameTextView: TextView? = null
        internal var syncImageView: ImageView? = null

        /**
         * The views are looked up once per holder and reused each time the holder is rebound.
         */
        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            syncImageView = mView.findViewById(R.id.syncImageView)
        }
    }

    /**
     * Call this before rows can be tapped. A later call replaces the listener for all rows.
     */
    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

}
