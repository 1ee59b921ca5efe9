/*
 * Shows doctor records in a RecyclerView, with each row filled from the nested ah_doctor object of
 * a list entry. The adapter owns its list, and callers change the contents only through
 * replaceList or clearList. Both methods report the removal of every old row, and replaceList then
 * reports the insertion of the new rows. Tapping a row passes that row's whole list entry, not
 * just the nested doctor, to the callback given at construction.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDoctorListModel

class RecyclerAhDoctorListAdapter(private val onItemClicked: (AhDoctorListModel) -> Unit) :
    RecyclerView.Adapter<RecyclerAhDoctorListAdapter.DoctorViewHolder>() {

    private val doctorList = ArrayList<AhDoctorListModel>()

    /**
     * The list is emptied and its removal reported before the new items are added, so each
     * notification matches the list's size at that moment. For example, with 5 old rows and 3 new
     * ones, rows 0 to 4 are reported removed, then rows 0 to 2 are reported inserted.
     */
    fun replaceList(data: List<AhDoctorListModel>) {
        val oldSize = doctorList.size
        doctorList.clear()
        notifyItemRangeRemoved(0, oldSize)
        doctorList.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    /**
     * On an already empty list, oldSize is 0 and a zero-length range is reported.
     */
    fun clearList() {
        val oldSize = doctorList.size
        doctorList.clear()
        notifyItemRangeRemoved(0, oldSize)
    }

    class DoctorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val doctorIdTv: TextView = view.findViewById(R.id.doctorIdTv)
        val doctorNameTv: TextView = view.findViewById(R.id.doctorNameTv)
        val mobileNumberTv: TextView = view.findViewById(R.id.mobileNumberTv)
        val qualificationTv: TextView = view.findViewById(R.id.qualificationTv)
        val farmStatusTv: TextView = view.findViewById(R.id.farmStatusTv)
        val addressTv: TextView = view.findViewById(R.id.addressTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_ah_doctor, parent, false)
        return DoctorViewHolder(view)
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        val context = holder.itemView.context
        val ahDoctor = doctorList[position].ah_doctor
        // A null DoctorID is shown as an empty string, while the other fields are assigned as they
        // are.
        holder.doctorIdTv.text = ahDoctor.DoctorID ?: ""
        holder.doctorNameTv.text = ahDoctor.DoctorName
        holder.mobileNumberTv.text = ahDoctor.MobileNo
        holder.qualificationTv.text = ahDoctor.Qualification
        // Only the exact string "Y" shows the active label; any other value, null included, shows
        // inactive.
        holder.farmStatusTv.text = context.getString(if (ahDoctor.Active == "Y") R.string.active else R.string.inactive)
        holder.addressTv.text = ahDoctor.Address
        // The click reads doctorList at the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            onItemClicked(doctorList[position])
        }
    }

    override fun getItemCount() = doctorList.size
}
