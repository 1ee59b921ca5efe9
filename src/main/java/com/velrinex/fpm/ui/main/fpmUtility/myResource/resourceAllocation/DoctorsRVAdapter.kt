/*
 * Shows a searchable list of doctors, each row with name, speciality, institute, monthly patient
 * count, a tinted sync icon and a guest marker. The adapter keeps the full doctorsList for
 * searching and draws only filteredList. The Filter builds a new filteredList from doctorsList,
 * and publishResults swaps it in and redraws every row. Each bound row sends clicks on the whole
 * row, the resource-set area or the resource-by-plan area to one ItemClickListener. That listener
 * must be set through setClickListener before the first bind, because onBindViewHolder reads the
 * lateinit field.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Doctor
import java.util.Locale

class DoctorsRVAdapter(
        private val mContext: Context,
        private val doctorsList: ArrayList<Doctor>,
        private var filteredList: ArrayList<Doctor>
) : RecyclerView.Adapter<DoctorsRVAdapter.ViewHolder>(), Filterable {

    /**
     * Read in every bind, so binding before setClickListener throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_my_doctor_resource, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The holder stores the current Doctor so the text assignments below can read it, and the
        // non-null assertions on mItem depend on this assignment.
        holder.mItem = filteredList[position]

        filteredList[position].let {
            // bind sets new click lambdas each time and replaces the old ones, so a recycled
            // holder reports the doctor it now shows.
            holder.bind(it, itemClickListener)
        }

        holder.nameTextView.text = holder.mItem!!.doctorName
        holder.specialityTextView.text = " - " + holder.mItem!!.speciality
        holder.instituteTextView.text = holder.mItem!!.isinstitute
        holder.monthlyPatientTextView.text = "Monthly Patient: " + holder.mItem!!.monthlyPatient

        val resourceSyncStatus = holder.mItem!!.resourceSyncStatus
        // Status 1 tints the icon with the not-synced colour, 2 with the primary colour, and any
        // other value, such as 0 or 3, with off-white.
        when(resourceSyncStatus) {
            1 -> {
                holder.resourceSetImageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorNotSynced), PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                holder.resourceSetImageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
            }
            else -> {
                holder.resourceSetImageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorOffWhite), PorterDuff.Mode.SRC_IN)
            }
        }

        // Each shown doctor needs a non-null doctorCode. A code containing "Guest"
        // (case-sensitive) shows the guest label, and any other code removes it from the layout.
        val doctorCode = holder.mItem!!.doctorCode!!
        if(doctorCode.contains("Guest")){
            holder.guestTextView.visibility = View.VISIBLE
        } else {
            holder.guestTextView.visibility = View.GONE
        }
    }

    override fun getFilter(): Filter{
        return object:Filter(){
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charSearch = charSequence.toString()
                // An empty query returns doctorsList itself rather than a new list, so after
                // clearing the search, filteredList and doctorsList are the same object.
                val matched = if(charSearch.isEmpty()){
                    doctorsList

                } else{
                    // For example, the query "ali" keeps "Dr. Ali Khan" through the lowercase name
                    // check, and keeps a row by code only if the code contains "ali" exactly.
                    val resultList= ArrayList<Doctor>()
                    for(row in doctorsList){

                        // Name matching ignores case, but code matching is case-sensitive and uses
                        // the raw query, so "guest" will not match a code containing "Guest". A
                        // null doctorName or doctorCode does not match.
                        if (row.doctorName?.lowercase(Locale.getDefault())?.contains(charSearch.lowercase(Locale.getDefault())) == true || row.doctorCode?.contains(charSequence) == true){
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = matched
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The values are always an ArrayList from performFiltering, so the cast holds.
                // notifyDataSetChanged redraws all rows because no per-item difference is
                // computed.
                filteredList=filterResults.values as ArrayList<Doctor>
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        // Counts only the filtered rows, so the list length follows the current search.
        return filteredList.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Doctor? = null
        internal var nameTextView: TextView = mView.findViewById<TextView>(R.id.nameTextView)
        internal var instituteTextView: TextView = mView.findViewById<TextView>(R.id.instituteTextView)
        internal var specialityTextView: TextView = mView.findViewById<TextView>(R.id.specialityTextView)
        internal var monthlyPatientTextView: TextView = mView.findViewById<TextView>(R.id.monthlyPatientTextView)

        /**
         * These layouts are used only to attach click handlers in bind, so they stay private,
         * unlike the views that onBindViewHolder fills in.
         */
        private var resourceSetLayout: LinearLayout = mView.findViewById<LinearLayout>(R.id.resourceSetLayout)
        private var resourceByPlanLayout: LinearLayout = mView.findViewById<LinearLayout>(R.id.resourceByPlanLayout)
        internal var resourceSetImageView: ImageView = mView.findViewById<ImageView>(R.id.resourceSetImageView)
        internal var guestTextView: TextView = mView.findViewById<TextView>(R.id.guestTextView)

        // type: 0 = whole row, 1 = resource set, 2 = resource by plan
        fun bind(doctor: Doctor, listener: ItemClickListener) {
            itemView.setOnClickListener {
                listener.onItemClicked(doctor.resourceSyncStatus, doctor.doctorId, doctor.doctorCode, doctor.doctorName,
                        doctor.speciality, doctor.isinstitute, doctor.monthlyPatient, 0)
            }
            resourceSetLayout.setOnClickListener {
                listener.onItemClicked(doctor.resourceSyncStatus, doctor.doctorId, doctor.doctorCode, doctor.doctorName,
                        doctor.speciality, doctor.isinstitute, doctor.monthlyPatient, 1)
            }
            resourceByPlanLayout.setOnClickListener {
                listener.onItemClicked(doctor.resourceSyncStatus, doctor.doctorId, doctor.doctorCode, doctor.doctorName,
                        doctor.speciality, doctor.isinstitute, doctor.monthlyPatient, 2)
            }
        }
    }

    /**
     * Receives the clicked doctor's fields one by one, plus the type code that bind passes. Every
     * field except resourceSyncStatus and type may be null.
     */
    interface ItemClickListener {
        fun onItemClicked(resourceSyncStatus: Int, doctorId: String?, doctorCode: String?, doctorName: String?,
                          speciality: String?, isinstitute: String?, monthlyPatient: String?, type: Int)
    }
}
