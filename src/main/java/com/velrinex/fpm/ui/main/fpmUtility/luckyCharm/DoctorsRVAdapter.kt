/*
 * Shows doctor brand preferences in a RecyclerView, binding each row from filteredList while
 * doctorsList stays the full source that the search filter reads. getFilter builds a subset for a
 * query, and publishResults swaps that subset into filteredList and redraws the rows. Row taps go
 * to the ItemClickListener, which setClickListener must assign before any tap because the lateinit
 * field is otherwise unset.
 */
package com.velrinex.fpm.ui.main.fpmUtility.luckyCharm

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
import com.velrinex.fpm.model.httpResponse.luckyCharm.DoctorBrandPreference
import java.util.Locale

class DoctorsRVAdapter(
    private val mContext: Context,
    private val doctorsList: ArrayList<DoctorBrandPreference>,
    private var filteredList: ArrayList<DoctorBrandPreference>
) : RecyclerView.Adapter<DoctorsRVAdapter.ViewHolder>(), Filterable{

    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_lucky_charm_doctor, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = filteredList[position]
        // The row label is the ID and name joined by a bare colon, so a row for ID D12 reads
        // "D12:" followed by the name.
        holder.nameTextView.text = "${holder.mItem!!.doctorID}:${holder.mItem!!.doctorName}"

        // The listener gets the position captured at bind time together with the bound item.
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClicked(
                position,
                holder.mItem!!
            )
        }

        // The tick icon shows only when jsonAdded is set. The else branch hides it again because a
        // recycled holder keeps the visibility left by its previous item.
        if (holder.mItem!!.jsonAdded) {
            holder.checkImageView.visibility = View.VISIBLE
        } else {
            holder.checkImageView.visibility = View.GONE
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val resultList =
                    if (charString.isEmpty()) {
                        // An empty query returns doctorsList itself, so passing an empty string
                        // restores the full list.
                        doctorsList
                    } else {
                        // Match on the name (case-insensitive) or on the doctor ID
                        val filtered = ArrayList<DoctorBrandPreference>()
                        for (doctor in doctorsList) {
                            // The name test lowercases both sides with Locale.ROOT, so "car"
                            // matches "Cardio". The ID test uses the raw query and stays
                            // case-sensitive, and a doctor is added once even when both tests
                            // match.
                            if (doctor.doctorName!!
                                    .lowercase(Locale.ROOT)
                                    .contains(charString.lowercase(Locale.ROOT)) ||
                                doctor.doctorID.contains(charSequence)
                            ) {
                                filtered.add(doctor)
                            }
                        }
                        filtered
                    }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // This runs on the main thread after filtering. notifyDataSetChanged redraws every
                // row because no per-item difference is computed.
                filteredList = filterResults.values as ArrayList<DoctorBrandPreference>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: DoctorBrandPreference? = null
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var imageView3: ImageView = mView.findViewById(R.id.imageView3)
        internal var checkImageView : ImageView = mView.findViewById(R.id.checkImageView)
    }
    interface ItemClickListener {
        fun onItemClicked(position:Int, doctorBrandPreference: DoctorBrandPreference)
    }
}
