/*
 * Lists NatDoctorModel entries, each row showing labelled fields and a checkbox. A user's tap on
 * the checkbox is stored in the entry's isChecked flag. replaceList swaps the entire contents. It
 * first reports the old rows as removed and then the new rows as inserted. Callers read the
 * selection back through doctorList.
 */
package com.velrinex.fpm.ui.main.fpmUtility.nationalDoctorTagging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.ItemNationalDoctorTaggingBinding
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorModel
import com.velrinex.fpm.utils.toHtmlSpannedString

/**
 * [RecyclerNationalDoctorTaggingAdapter.NationalDoctorTaggingViewHolder] has been created to acts as a simple pool of reference
 * to the views in the layout, avoiding repeated calls to findViewById(). This decreases an overhead
 * which is significant for a RecyclerView because a view is requested for many display positions.
 * This ViewHolder caches the Views from the row layout which allows to quickly access the saved views
 * by the method onBindViewHolder.
 */
class RecyclerNationalDoctorTaggingAdapter : RecyclerView.Adapter<RecyclerNationalDoctorTaggingAdapter.NationalDoctorTaggingViewHolder>() {
    /**
     * The adapter owns this list, and doctorList returns the same object as a read-only List, so
     * it shows every later replaceList or clearList.
     */
    private val doctorListBacking = mutableListOf<NatDoctorModel>()
    val doctorList: List<NatDoctorModel>
        get() = doctorListBacking

    fun replaceList(data: List<NatDoctorModel>) {
        // Clearing first reports the old rows as removed before the inserts. For example, 5 old
        // rows and 3 new ones give a removal of 0..4, then an insertion of 0..2.
        clearList()
        doctorListBacking.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    fun clearList() {
        // The size must be read before clear(), or the removal would be reported for 0 rows.
        val size = doctorListBacking.size
        doctorListBacking.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NationalDoctorTaggingViewHolder {
        val binding = ItemNationalDoctorTaggingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NationalDoctorTaggingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NationalDoctorTaggingViewHolder, position: Int) {
        holder.bind(doctorListBacking[position])
    }

    override fun getItemCount(): Int {
        return doctorListBacking.size
    }

    inner class NationalDoctorTaggingViewHolder(
        private val binding: ItemNationalDoctorTaggingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder. It reads the position when the event fires, so
            // a recycled holder writes to the doctor it currently shows.
            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    doctorListBacking[absoluteAdapterPosition].isChecked = isChecked
                }
            }
        }

        fun bind(doctor: NatDoctorModel) {
            // Each line puts a plain label before its value inside a b tag and passes the text
            // through toHtmlSpannedString.
            binding.doctorIdTv.text = "Doctor Id: <b>${doctor.DoctorId}</b>".toHtmlSpannedString()
            binding.doctorNameTv.text = "Name: <b>${doctor.DoctorName}</b>".toHtmlSpannedString()
            binding.mobileTv.text = "Mobile:  <b>${doctor.MobileNo}</b>".toHtmlSpannedString()
            binding.designationTv.text = "Designation:  <b>${doctor.Designation}</b>".toHtmlSpannedString()
            binding.degreeSpecialityTv.text = ("Degree:  <b>${doctor.Degree}</b>, " +
                    "Speciality:  <b>${doctor.Speciality}</b>").toHtmlSpannedString()
            binding.profileTv.text = "Profile:  <b>${doctor.Profile}</b>".toHtmlSpannedString()
            binding.addressTv.text = "Address:  <b>${doctor.DoctorAddress}</b>".toHtmlSpannedString()
            binding.noOfPatientWorkingDaysTv.text = ("No. Of Patient:  <b>${doctor.NoOfPatient}</b>, " +
                    "Working Days:  <b>${doctor.WorkingDays}</b>").toHtmlSpannedString()
            binding.districtSubDistrictTv.text = ("District:  <b>${doctor.DistrictName}</b>, " +
                    "Upazilla:  <b>${doctor.UpazillaName}</b>").toHtmlSpannedString()
            binding.fourpIdTv.text = "FourPID:  <b>${doctor.FourPID}</b>".toHtmlSpannedString()
            binding.typeTv.text = "Type:  <b>${doctor.Type}</b>".toHtmlSpannedString()
            // This restores the stored selection. The listener ignores the change because the
            // checkbox is not pressed.
            binding.checkBox.isChecked = doctor.isChecked
        }
    }
}
