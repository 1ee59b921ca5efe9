/*
 * Shows doctors in a RecyclerView and narrows them with a text search. doctorsList is the source
 * for every search, while filteredList is what the rows, the item count and positions use.
 * getFilter builds a new list from doctorsList, and publishResults swaps it into filteredList and
 * redraws every row. Each row shows "code: name" with the name emphasised and a sync icon taken
 * from the doctor's status, and passes the doctor's fields to the ItemClickListener when tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.productPriority

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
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
import java.util.ArrayList

class DoctorsRVAdapter(
    private val mContext: Context,
    private val doctorsList: ArrayList<Doctor>,
    filteredList: ArrayList<Doctor>,
) : RecyclerView.Adapter<DoctorsRVAdapter.ViewHolder>(), Filterable {
    /**
     * Starts as the list the caller passes in, which may be a different list from doctorsList, and
     * is replaced whenever a filter publishes results.
     */
    private var filteredList: ArrayList<Doctor>
    /**
     * Must be set through setClickListener before any row is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener

    init {
        this.filteredList = filteredList
    }

    //It has data elements or listeners for the rows
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Doctor? = null
        internal var nameTextView: TextView
        internal var syncImageView: ImageView

        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            syncImageView = mView.findViewById(R.id.syncImageView)
        }
    }

    // onCreateViewHolder is for inflating table row xml file for the recycler view rows.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_pp_doctor, parent, false)
        return ViewHolder(view)
    }

    // It will provide data to each view holder of each widgets UI elements for an specific postion
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = filteredList[position]

        val doctorNameText =
            "${holder.mItem!!.doctorCode}: ${holder.mItem!!.doctorName}"

        val spannableString = SpannableString(doctorNameText)

        val boldSpan = StyleSpan(Typeface.BOLD)

        // The span starts after the "code: " prefix and runs to the end, so only the name is
        // styled; for code "D01" and name "X", the text "D01: X" gets the span from index 5 to 6.
        spannableString.setSpan(
            boldSpan,
            "${holder.mItem!!.doctorCode}: ".length,
            "${holder.mItem!!.doctorCode}: ${holder.mItem!!.doctorName}".length,
            0
        )

        // The name is drawn at 1.3 times the text size, over the same range as the bold span.
        val relativeSizeSpan = RelativeSizeSpan(1.3f)

        spannableString.setSpan(
            relativeSizeSpan,
            "${holder.mItem!!.doctorCode}: ".length,
            "${holder.mItem!!.doctorCode}: ${holder.mItem!!.doctorName}".length,
            0
        )

        holder.nameTextView.text = spannableString

        // The position captured here is the one from this bind, and it indexes the currently
        // filtered list.
        holder.mView.setOnClickListener {
            itemClickListener.onItemClicked(
                position,
                holder.mItem!!.doctorId,
                holder.mItem!!.doctorCode,
                holder.mItem!!.doctorName,
                holder.mItem!!.speciality,
                holder.mItem!!.monthlyPatient
            )
        }

        // Statuses 0 to 2 have their own icon state; any other status hides the icon.
        when(holder.mItem!!.status){
            DoctorProductStatus.NEW_DATA_NOT_SYNCED.value -> {
                holder.syncImageView.visibility = View.GONE
            }
            DoctorProductStatus.SYNCED_IN_SERVER.value -> {
                holder.syncImageView.visibility = View.VISIBLE
                holder.syncImageView.setImageResource(R.drawable.ic_check_circle_done)
            }
            DoctorProductStatus.NOT_UPDATED_IN_SERVER.value -> {
                holder.syncImageView.visibility = View.VISIBLE
                holder.syncImageView.setImageResource(R.drawable.ic_check_circle_pending)
            }
            else -> {
                holder.syncImageView.visibility = View.GONE
            }
        }
    }

    // This method is for filtering
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The filter runs on a worker thread and reads doctorsList only, so earlier searches
             * never narrow later ones.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                // An empty query returns doctorsList itself rather than a copy, so after clearing
                // a search filteredList and doctorsList become the same list.
                val results = if (charString.isEmpty()) {
                    doctorsList
                } else {
                    val filteredList = ArrayList<Doctor>()
                    for (dataModel in doctorsList) {
                        // Names are matched ignoring case, but codes are matched case-sensitively
                        // against the raw query; for example "ab" matches the name "Abdul" but not
                        // the code "AB12".
                        if (dataModel.doctorName?.lowercase()
                                ?.contains(charString.lowercase()) == true || dataModel.doctorCode?.contains(
                                constraint
                            ) == true
                        ) {
                            filteredList.add(dataModel)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults,
            ) {
                // The cast holds because performFiltering always stores an ArrayList<Doctor> in
                // values.
                filteredList = results.values as ArrayList<Doctor>
                notifyDataSetChanged()
            }
        }
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    // Return the item count for this adapter
    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * Receives the tapped row's position and that doctor's id, code, name, speciality and monthly
     * patient count, any of which may be null.
     */
    interface ItemClickListener {
        fun onItemClicked(
            position: Int,
            doctorId: String?,
            doctorCode: String?,
            doctorName: String?,
            specialty: String?,
            monthlyPatientSeen: String?
        )
    }


}
