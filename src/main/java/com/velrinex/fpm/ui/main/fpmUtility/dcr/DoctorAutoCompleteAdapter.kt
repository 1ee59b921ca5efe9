/*
 * Supplies doctors to an auto-complete dropdown from its own filtered list, separate from the list
 * handed to ArrayAdapter. That list starts as filterValues, and each filter run replaces it with
 * the matches from mValues, or with all of mValues when the query is blank. getView, getCount and
 * getItem all read the current filtered list, so they stay consistent after each publishResults.
 * Rows reuse a ViewHolder kept in the view's tag, and a status dot is set only when the context is
 * NationalDoctorTaggingActivity.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.ui.main.fpmUtility.nationalDoctorTagging.NationalDoctorTaggingActivity

class DoctorAutoCompleteAdapter(private val mContext : Context, private val mValues : ArrayList<Doctor>, filterValues : ArrayList<Doctor>) :
    ArrayAdapter<Doctor>(mContext, 0, mValues), Filterable {

    /**
     * Rows currently shown; the ArrayAdapter's own list remains mValues.
     */
    private var filteredList: List<Doctor> = mutableListOf()

    // data is passed into the constructor
    init {
        filteredList = filterValues
    }
    internal lateinit var itemClickListener: ItemClickListener
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder

        // A row is inflated only when no recycled view is given, because a recycled view already
        // carries its ViewHolder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_textview, parent, false)
            holder =
                ViewHolder(
                    convertView
                )
            holder.textView = convertView.findViewById<View>(R.id.textView) as TextView
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // position indexes filteredList, matching getCount, so it must be below the filtered size.
        holder.mItem = filteredList[position]
        val mItem = holder.mItem
        if (mItem != null) {
            // doctorId must not be null because of the !!; an id of "x" in any case shows only the
            // name, and others show text like "D12: Rahim(Cardiology)".
            holder.textView!!.text =
                if (mItem.doctorId!!.equals(
                        "x",
                        ignoreCase = true
                    )
                ) mItem.doctorName.toString() else mItem.doctorId + ": " + mItem.doctorName + "(" + mItem.speciality + ")"
            // Only this host shows tagging status, green when tagged with national and gray
            // otherwise; elsewhere the icon is left as it is.
            if (mContext is NationalDoctorTaggingActivity) {
                if (mItem.isDoctorTaggedWithNational) {
                    holder.statusIv!!.setImageResource(R.drawable.circle_shape_green)
                } else {
                    holder.statusIv!!.setImageResource(R.drawable.circle_shape_gray)
                }
            }
        }
        return convertView
    }
    /**
     * Counts the filtered list rather than mValues, so the dropdown size follows the last filter
     * result.
     */
    override fun getCount(): Int {
        return filteredList.size
    }

    override fun getItem(position: Int): Doctor? {
        return filteredList[position]
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread, so
     * filteredList is only replaced on the UI thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                // A null, empty or whitespace-only query counts as no filter.
                if (charSequence != null && charSequence.isNotEmpty() && charSequence.isNotBlank()) {
                    val tempList = mutableListOf<Doctor>()
                    // search content in mValues
                    for (doctor in mValues) {
                        // Case-insensitive substring match on name or id, e.g. "ra" matches
                        // "Rahim" and "RA-05". A null name or id does not match.
                        if (doctor.doctorName?.lowercase()?.contains(charSequence.toString().lowercase()) == true || doctor.doctorId?.lowercase()?.contains(charSequence.toString().lowercase()) == true) {
                            tempList.add(doctor)
                        }
                    }

                    filterResults.values = tempList
                    filterResults.count = tempList.size

                } else {
                    // A blank query republishes the same mValues list object, not a copy.
                    filterResults.values = mValues
                    filterResults.count = mValues.size
                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {

                // Every run replaces the shown list, so a query with no matches shows no rows.
                if (filterResults.values != null) {
                    // The cast holds because both branches publish an ArrayList: mValues is
                    // declared as one, and mutableListOf builds one on the JVM.
                    filteredList = filterResults.values as ArrayList<Doctor>
                    // Makes the dropdown call getCount and getView again for the new list.
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Holds a row's views and its bound doctor; it is kept as the row's tag rather than used by a
     * RecyclerView.
     */
    inner class ViewHolder(val mView: View) :
        RecyclerView.ViewHolder(
            mView
        ) {
        var mItem: Doctor? = null
        internal var textView: TextView
        internal var statusIv: ImageView

        init {
            textView = mView.findViewById<View>(R.id.textView) as TextView
            // row_textview must contain iconImageView, or this cast throws when a row is created.
            statusIv = mView.findViewById<View>(R.id.iconImageView) as ImageView
        }
    }

    // sets the listener for item clicks
    fun setClickListener(clickListener: ItemClickListener) {
        // itemClickListener is lateinit, so it has to be set here before anything reads it.
        this.itemClickListener = clickListener
    }

    // parent activity will implement this method to respond to click events
    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }
}
