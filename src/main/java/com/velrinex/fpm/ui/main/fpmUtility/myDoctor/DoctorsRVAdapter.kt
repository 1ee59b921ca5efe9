/*
 * Shows a searchable list of doctors in a RecyclerView and passes row taps to an
 * ItemClickListener. The adapter holds the full list and a displayed list, and every bind and
 * count reads the displayed one. getFilter's Filter builds matches from the full list in
 * performFiltering, which Android runs on a worker thread. publishResults then swaps in the new
 * displayed list and redraws. setClickListener must be called before any row is tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myDoctor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Doctor

class DoctorsRVAdapter(
    private val mContext: Context,
    private val doctorsList: ArrayList<Doctor>,
    private var filteredList: ArrayList<Doctor>
) :
    RecyclerView.Adapter<DoctorsRVAdapter.ViewHolder>(), Filterable {

    /**
     * Set only through setClickListener. Because it is lateinit, a tap before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_my_doctor, parent, false)
        return ViewHolder(view)
    }


    /**
     * Binds from filteredList, so position indexes the currently displayed subset, not
     * doctorsList.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = filteredList[position]
        // Code "D12" with name "Roy" shows as "D12:Roy". A null code or name prints as the text
        // null.
        holder.nameTextView.text = "${holder.mItem!!.doctorCode}:${holder.mItem!!.doctorName}"
        holder.specialityTextView.text = holder.mItem!!.speciality
        holder.instituteTextView.text = "${holder.mItem!!.isinstitute}, ${holder.mItem!!.doctorAddress}"

        // The name text and the whole row report the same click. Both use the position captured
        // when the row was bound.
        holder.nameTextView.setOnClickListener {
            itemClickListener.onItemClicked(
                position,
                holder.mItem!!.doctorId,
                holder.mItem!!.doctorCode,
                holder.mItem!!.doctorName
            )
        }

        holder.itemView.setOnClickListener {
            itemClickListener.onItemClicked(position, holder.mItem!!.doctorId, holder.mItem!!.doctorCode, holder.mItem!!.doctorName)
        }

        // Reads absoluteAdapterPosition when the click happens, not at bind time. It also passes
        // the doctor's taggedJson.
        holder.addInstituteButton.setOnClickListener{
            itemClickListener.onAddInstituteClicked(
                holder.absoluteAdapterPosition,
                holder.mItem!!.doctorId,
                holder.mItem!!.doctorCode,
                holder.mItem!!.doctorName,
                holder.mItem!!.taggedJson
            )
        }
        // Both branches set a background, so a recycled row never keeps the previous doctor's
        // button style.
        if (holder.mItem!!.jsonAdded)
            holder.addInstituteButton.setBackgroundResource(R.drawable.bg_body2)
        else
            holder.addInstituteButton.setBackgroundResource(R.drawable.xml_add_border_button)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()

                // An empty query returns doctorsList itself, so after clearing the search,
                // filteredList and doctorsList are the same object.
                val resultList = if (charString.isEmpty()) {
                    doctorsList
                } else {
                    val filteredLD = ArrayList<Doctor>()


                    // Name matches case-insensitively, code matches the query as typed
                    for (row in doctorsList) {
                        // A doctor whose name or code is null does not match on that field.
                        if (row.doctorName?.lowercase()
                                ?.contains(charString.lowercase()) == true
                            || row.doctorCode?.contains(charSequence) == true
                        ) {
                            filteredLD.add(row)
                        }
                    }

                    filteredLD
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList<Doctor> in
                // values.
                filteredList = filterResults.values as ArrayList<Doctor>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Caches the row's views once per holder. mItem is set on every bind and read by the click
     * lambdas when the click happens.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var instituteTextView: TextView = mView.findViewById(R.id.instituteTextView)
        internal var specialityTextView: TextView = mView.findViewById(R.id.specialityTextView)
        internal var addInstituteButton: Button = mView.findViewById(R.id.addInstituteButton)
        internal var imageView3: ImageView = mView.findViewById(R.id.imageView3)
        internal var detailsTextView: TextView = mView.findViewById(R.id.detailsTextView)

        var mItem: Doctor? = null

    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    /**
     * The caller implements this to act on row and add-institute taps. All doctor fields arrive as
     * nullable.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int, doctorId: String?, doctorCode: String?, doctorName: String?)
        fun onAddInstituteClicked(
            position: Int,
            doctorId: String?,
            doctorCode: String?,
            doctorName: String?,
            json: String
        )
    }

}
