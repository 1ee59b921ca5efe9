/*
 * Shows a list of doctors and narrows it by a text query. The full list (doctorsList) stays
 * untouched, while filteredList holds what is on screen. The filter from getFilter replaces
 * filteredList and redraws, and getItemCount and onBindViewHolder both read from filteredList. A
 * tap on a row or its name goes to the listener passed to setClickListener, which must be called
 * before the first tap.
 */
package com.velrinex.fpm.ui.main.fpmUtility.asYouWish

import android.annotation.SuppressLint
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
import com.velrinex.fpm.model.httpResponse.Doctor

import java.util.Locale

class ServiceDoctorRVAdapter(
    private val mContext: Context,
    private val doctorsList: ArrayList<Doctor>,
    private var filteredList: ArrayList<Doctor>
) : RecyclerView.Adapter<ServiceDoctorRVAdapter.ViewHolder>(), Filterable {

    /**
     * Lateinit, so a tap before setClickListener throws UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_service_doctor, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions index into filteredList, so after filtering they no longer match indexes in
        // doctorsList.
        holder.mItem = filteredList[position]

        // Code "D12" and name "Rahim" give "D12:Rahim". A null part is written as "null" by string
        // concatenation.
        holder.nameTextView.text = holder.mItem!!.doctorCode + ":" + holder.mItem!!.doctorName
        holder.specialityTextView.text = holder.mItem!!.speciality

        holder.instituteTextView.text = holder.mItem!!.isinstitute + ", " + holder.mItem!!.doctorAddress

        // The name text and the whole row send the same callback. The position is captured at bind
        // time and is the position in the filtered list.
        holder.nameTextView.setOnClickListener {
            itemClickListener.onItemClicked(
                position,
                holder.mItem!!.doctorId,
                holder.mItem!!.doctorCode,
                holder.mItem!!.doctorName)
        }
        
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClicked(
                position,
                holder.mItem!!.doctorId,
                holder.mItem!!.doctorCode,
                holder.mItem!!.doctorName)
        }


    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns doctorsList itself, so after publishing, filteredList
                // points at that same instance rather than a copy.
                val resultList = if (charString.isEmpty()) {
                    doctorsList
                } else {
                    // This local list hides the field of the same name. Only publishResults
                    // changes the field.
                    val filteredList: ArrayList<Doctor> = ArrayList()
                    for (doctor in doctorsList) {
                        // The name match ignores case using the default locale. The code match is
                        // case-sensitive against the raw query. A null name or code does not match.
                        if (doctor.doctorName?.lowercase(Locale.getDefault())
                                ?.contains(charString.lowercase(Locale.getDefault())) == true
                            || doctor.doctorCode?.contains(charSequence) == true
                        ) {
                            filteredList.add(doctor)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            /**
             * Filter runs performFiltering off the main thread and delivers here on the main
             * thread, so the field is swapped and the list redrawn on the UI thread.
             */
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                filteredList = filterResults.values as ArrayList<Doctor>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The count follows the current filtered list, so it drops to 0 when nothing matches.
     */
    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Doctor? = null
        internal var nameTextView: TextView
        internal var instituteTextView: TextView
        internal var specialityTextView: TextView
        internal var imageView3: ImageView

        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            instituteTextView = mView.findViewById(R.id.instituteTextView)
            specialityTextView = mView.findViewById(R.id.specialityTextView)
            imageView3 = mView.findViewById(R.id.imageView3)

        }
    }

    /**
     * The id, code and name are passed straight from Doctor and may be null.
     */
    interface ItemClickListener {
        fun onItemClicked(
            position: Int,
            doctorId: String?,
            doctorCode: String?,
            doctorName: String?
        )

    }
}
