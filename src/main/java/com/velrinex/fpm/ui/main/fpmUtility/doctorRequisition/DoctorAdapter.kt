/*
 * Keeps the list of doctors picked for a requisition and shows each in a RecyclerView row with its
 * code, name, status and a remove button. addDoctor appends a doctor only if the list does not
 * already hold one, and shows an error toast for a duplicate. A row's close button removes that
 * doctor, redraws every row and then calls onItemRemoved. getItems exposes the live list, and
 * clear empties it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.utils.errorToast

class DoctorAdapter(private var context: Context, private val onItemRemoved: () -> Unit) : RecyclerView.Adapter<DoctorAdapter.ViewHolder>() {

    private var doctorList: MutableList<Doctor> = mutableListOf()

    fun addDoctor(doctor: Doctor) {
        // contains goes by Doctor's equals, so that decides what counts as a duplicate.
        if (!doctorList.contains(doctor)) {
            val position = doctorList.size
            doctorList.add(doctor)
            notifyItemInserted(position)
        } else {
            context.errorToast("Already exists!")
        }
    }

    private fun removeAt(position: Int) {
        doctorList.removeAt(position)

        // Full refresh so every row rebinds with its new position
        notifyDataSetChanged()

        // Runs after the list has shrunk, so the callback sees the updated items.
        onItemRemoved()
    }

    fun getItems(): List<Doctor> {
        // Returns the backing list itself, so later adds and removes show through it.
        return doctorList
    }

    fun clear() {
        doctorList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_requisition_doctor, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(doctorList[position], position)
    }

    override fun getItemCount(): Int {
        return doctorList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var doctorNameTv: TextView = itemView.findViewById(R.id.doctorNameTv)
        var bdpStatusTv: TextView = itemView.findViewById(R.id.bdpStatusTv)
        var closeImageButton: ImageButton = itemView.findViewById(R.id.closeImageButton)

        fun bind(item: Doctor, position: Int) {

            doctorNameTv.text = "${item.doctorCode}: ${item.doctorName}"
            bdpStatusTv.text = item.bdpDoctorStatus
            closeImageButton.setOnClickListener {
                // Uses the position from bind time, which stays current because removeAt rebinds
                // every row.
                removeAt(position)
            }
        }
    }
}
