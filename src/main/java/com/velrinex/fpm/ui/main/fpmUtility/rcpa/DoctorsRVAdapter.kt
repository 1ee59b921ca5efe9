/*
 * Shows a searchable list of doctors, one row per doctor with a styled text block and an optional
 * status icon. The adapter keeps two lists: doctorsList is the full source, while filteredList is
 * what rows are bound from and counted. The filter builds a new list from doctorsList and swaps it
 * into filteredList, then redraws every row. Row taps go to itemClickListener, which must be set
 * through setClickListener before any tap, or the lateinit access throws.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rcpa

import android.content.Context
import android.graphics.Typeface.BOLD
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
import com.velrinex.fpm.model.httpResponse.rcpa.Doctor

import java.util.Locale

class DoctorsRVAdapter(
    private val mContext: Context,
    private val doctorsList: ArrayList<Doctor>,
    private var filteredList: ArrayList<Doctor>
) : RecyclerView.Adapter<DoctorsRVAdapter.ViewHolder>(),
    Filterable {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the first
     * row tap needs a listener already set.
     */
    internal lateinit var itemClickListener: ItemClickListener
        internal set
        internal get


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_pp_doctor, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = filteredList[position]

        // For code "D1" and name "Ann" the text starts "D1: Ann", so both spans below cover
        // characters 4 to 7, the name only.
        val mainText =  holder.mItem!!.doctorCode +": "+ holder.mItem!!.doctorName +"\n"+ holder.mItem!!.speciality+
                "\nNo. of patient : "+  holder.mItem!!.noOfPatient

        // Doctor name is shown bold and slightly larger than the code and details
        val spannable = SpannableString(mainText)
        spannable.setSpan(
            StyleSpan(BOLD),
            (holder.mItem!!.doctorCode + ": ").length,
            (holder.mItem!!.doctorCode + ": "+holder.mItem!!.doctorName).length,
            0
        )
        spannable.setSpan(
            RelativeSizeSpan(1.2f),
            (holder.mItem!!.doctorCode + ": ").length,
            (holder.mItem!!.doctorCode + ": "+holder.mItem!!.doctorName).length,
            0
        )
        holder.nameTextView.text = spannable

        // The lambda captures the position and doctor from this bind, and the listener receives
        // those values.
        holder.mView.setOnClickListener {
            itemClickListener.onItemClicked(
                position, holder.mItem!!.doctorId, holder.mItem!!.doctorCode,
                holder.mItem!!.doctorName,
                holder.mItem!!.speciality,
                holder.mItem!!.noOfPatient
            )
        }
        // Status strings are matched exactly and case-sensitively. The else branch hides the icon
        // so that a recycled row does not keep an icon from an earlier doctor.
        when (holder.mItem!!.inputStatus) {
            "Complete" -> {
                holder.syncImageView.visibility = View.VISIBLE
                holder.syncImageView.setImageResource(R.drawable.ic_check_circle_done)
            }
            "PertiallyComplete" -> {
                holder.syncImageView.visibility = View.VISIBLE
                holder.syncImageView.setImageResource(R.drawable.ic_check_circle_yellow)
            }
            else -> {
                holder.syncImageView.visibility = View.GONE
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns doctorsList itself, so filteredList then refers to the
                // same instance as the full list.
                val results = if (charString.isEmpty()) {
                    doctorsList
                } else {
                    val matchingList = ArrayList<Doctor>()
                    for (entity in doctorsList) {
                        // The name test lowercases both sides with Locale.ROOT, so "ann" matches
                        // "Ann". The code test uses the raw query, so "dr1" does not match "DR1".
                        if (entity.doctorName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT)) ||
                            entity.doctorCode.contains(charSequence)
                        ) {
                            matchingList.add(entity)
                        }

                    }
                    matchingList
                }

                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering here only ever stores an ArrayList in
                // values.
                filteredList = filterResults.values as ArrayList<Doctor>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Counts only the filtered rows, so filtering shrinks what the list shows.
     */
    override fun getItemCount(): Int = filteredList.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Doctor? = null
        internal var nameTextView: TextView
        internal var syncImageView: ImageView

        /**
         * Views are looked up once per holder and reused across binds.
         */
        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            syncImageView = mView.findViewById(R.id.syncImageView)
        }

    }

    interface ItemClickListener {
        /**
         * monthlyPatient receives the doctor's noOfPatient value and may be null.
         */
        fun onItemClicked(
            position: Int, doctorId: String, doctorCode: String, doctorName: String,
            speciality: String, monthlyPatient: String?
        )

    }


    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener

    }

}
