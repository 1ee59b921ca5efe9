/*
 * Lists DoctorInstitute records in a RecyclerView, marking each with a location-on or location-off
 * icon and supporting a text filter. doctorsList holds the full set and filteredList the rows on
 * screen; getFilter builds a subset of doctorsList and publishResults swaps it into filteredList
 * before redrawing. Tapping a row passes its code, rdNoName and description to the
 * ItemClickListener, which must be set through setClickListener before any tap.
 */
package com.velrinex.fpm.ui.main.fpmUtility.collectLocation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.DoctorInstitute

class InstituteRVAdapter(
    private val mContext: Context,
    private val doctorsList: ArrayList<DoctorInstitute>,
    private var filteredList: ArrayList<DoctorInstitute>
) : RecyclerView.Adapter<InstituteRVAdapter.ViewHolder>(), Filterable {
    /**
     * Caches the row's views and the record bound to it, so the click handler can read that
     * record's fields.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: DoctorInstitute? = null
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var instituteTextView: TextView = mView.findViewById(R.id.instituteTextView)
        internal var specialityTextView: TextView = mView.findViewById(R.id.specialityTextView)
        internal var locationImageView: ImageView = mView.findViewById(R.id.locationImageView)
    }

    /**
     * It is lateinit, so a row tapped before setClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.row_my_doctor_location, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions index filteredList, not doctorsList, matching getItemCount.
        holder.mItem = filteredList[position]
        holder.nameTextView.text = holder.mItem!!.instDesc
        holder.specialityTextView.text = holder.mItem!!.rdNoName
        holder.instituteTextView.text = holder.mItem!!.instCode

        // A null or empty latitude gets the off icon; longitude is not checked.
        if(holder.mItem?.latitude.isNullOrEmpty()){
            holder.locationImageView.setImageResource(R.drawable.ic_location_off)
        }else{
            holder.locationImageView.setImageResource(R.drawable.ic_location_on)
        }

        holder.itemView.setOnClickListener {
            itemClickListener.onItemClicked(position,holder.mItem!!.instCode,holder.mItem!!.rdNoName,holder.mItem!!.instDesc)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns doctorsList itself, so filteredList then refers to the
                // full list object.
                val results = if (charString.isEmpty()) {
                    doctorsList
                } else {
                    val filteredList = ArrayList<DoctorInstitute>()
                    for (item in doctorsList) {
                        // The description is matched case-insensitively but the code
                        // case-sensitively against the raw query; for "ab", a description "Lab"
                        // matches while a code "AB1" does not. Both fields must be non-null, since
                        // !! throws on null.
                        if (item.instDesc!!.lowercase().contains(charString.lowercase()) ||
                            item.instCode!!.contains(charSequence)
                        ) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces the displayed list and redraws every row.
                filteredList = filterResults.values as ArrayList<DoctorInstitute>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    /**
     * Callers receive the tapped position plus the row's code, rdNoName and description, in that
     * order.
     */
    interface ItemClickListener{
        fun onItemClicked(
            position: Int,
            instId: String?,
            doctorName: String?,
            instName: String?
        )
    }
}
