/*
 * Lists doctors in a RecyclerView with name, speciality, isinstitute and a location icon, and
 * narrows them by a text query. Binding and getItemCount use only filteredList, while doctorsList
 * is the full set that every query searches. The Filter produces a new list, and publishResults
 * replaces filteredList with it and redraws all rows. Row taps report the doctor's id, code and
 * name to the listener from setClickListener, which must be set before the first tap because the
 * field is lateinit.
 */
package com.velrinex.fpm.ui.main.fpmUtility.collectLocation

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

class DoctorsRVAdapter(
    private val mContext: Context,
    private val doctorsList: ArrayList<Doctor>,
    private var filteredList: ArrayList<Doctor>
) :
    RecyclerView.Adapter<DoctorsRVAdapter.ViewHolder>(), Filterable {
    /**
     * Each click lambda reads this field only when the row is tapped, so the listener may be set
     * after binding.
     */
    internal lateinit var itemClickListener: ItemClickListener

    interface ItemClickListener {
        fun onDoctorClicked(position: Int, doctorId: String?, doctorCode: String?, doctorName: String?)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_my_doctor_location, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Storing the doctor on the holder lets the click lambda below report the item that was
        // drawn.
        holder.mItem = filteredList[position]
        // Bind the data to the UI elements in the ViewHolder
        holder.nameTextView.text = holder.mItem!!.doctorName
        holder.specialityTextView.text = holder.mItem!!.speciality
        holder.instituteTextView.text = holder.mItem!!.isinstitute

        // Check if location lat lng is available and show location icon accordingly
        val isLocationAvailable = !holder.mItem!!.Latitude.isNullOrEmpty()
        if (!isLocationAvailable) {
            holder.locationImageView.setImageResource(R.drawable.ic_location_off)
        } else {
            holder.locationImageView.setImageResource(R.drawable.ic_location_on)
        }
        // The position sent is the one captured at bind time.
        holder.itemView.setOnClickListener {
            itemClickListener.onDoctorClicked(
                position,
                holder.mItem!!.doctorId,
                holder.mItem!!.doctorCode,
                holder.mItem!!.doctorName
            )
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the UI thread and always starts from doctorsList, so narrowing "a" to "ab"
             * rescans the full list.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query hands back doctorsList itself, which filteredList then shares.
                val resultList = if (charString.isEmpty()) {
                    doctorsList
                } else {
                    val filteredList = ArrayList<Doctor>()
                    for (row in doctorsList) {
                        // Names are compared lowercased with Locale.ROOT, but doctorCode is
                        // compared against the unchanged query. So "dr" matches the name "DR Rao"
                        // but not the code "DR01".
                        if (row.doctorName?.lowercase(Locale.ROOT)
                                ?.contains(charString.lowercase(Locale.ROOT))!!
                            || row.doctorCode?.contains(charSequence)!!
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering only ever stores an ArrayList<Doctor>.
                // Every row is redrawn because the whole list was swapped.
                filteredList = filterResults.values as ArrayList<Doctor>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var instituteTextView: TextView = mView.findViewById(R.id.instituteTextView)
        internal var specialityTextView: TextView = mView.findViewById(R.id.specialityTextView)
        internal var locationImageView: ImageView = mView.findViewById(R.id.locationImageView)
        var mItem: Doctor? = null
    }
}
