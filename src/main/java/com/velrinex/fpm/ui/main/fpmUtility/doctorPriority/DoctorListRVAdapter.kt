/*
 * Shows each Doctor as a RecyclerView row with its details and a spinner for choosing a serial
 * rank. The spinner's choice is written into the doctorsl field of the Doctor objects in the list
 * passed in, so the caller reads the choices from that same list. A cleared choice is stored as
 * -1. The spinner offers ranks from 1 to maxNumOfDoctorToSerialize, or from 1 to the list size
 * when that value is zero. Spinner events are ignored while
 * DoctorPriorityListActivity.isUserScrolling is true. The competitor button passes its row
 * position to ItemClickListener, which must be set through setClickListener before any click.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorPriority

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Doctor

class DoctorListRVAdapter(private val mContext: Context, private val doctors: List<Doctor>, private val maxNumOfDoctorToSerialize: Int) :
    RecyclerView.Adapter<DoctorListRVAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for colour lookups, so it is filled
     * before any bind uses it.
     */
    internal lateinit var context: Context
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        val v = LayoutInflater.from(parent.context).inflate(
        R.layout.row_brand_doctors_priority, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.mItem = doctors[position]

        // The blank first entry stands for "no serial chosen"
        val spinnerNumbers = arrayListOf<String>()
        spinnerNumbers.add("")
        // With maxNumOfDoctorToSerialize 0 and four doctors the options are "", "1" to "4". With
        // it set to 3 they are "", "1", "2", "3", whatever the list size.
        if(maxNumOfDoctorToSerialize==0){
            for (index in 1..doctors.size){
                spinnerNumbers.add(index.toString())
            }
        }else {
            for (index in 1..maxNumOfDoctorToSerialize) {
                spinnerNumbers.add(index.toString())
            }
        }

        val maxRankAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, spinnerNumbers)
        holder.quantitySpinner.adapter = maxRankAdapter

        holder.nameTextView.text = holder.mItem!!.doctorName
        holder.specialityTextView.text = holder.mItem!!.speciality.toString()
        holder.instituteTextView.text = "${holder.mItem!!.isinstitute}, ${holder.mItem!!.doctorAddress}"
        holder.monthlyPatientTextView.text = "Patient per day: ${holder.mItem!!.noOfPatient}\nPracticing day: ${holder.mItem!!.workingDays}"

        // The icon is tinted with the accent colour when jsonAdded is true and with the ash colour
        // otherwise.
        if(holder.mItem!!.jsonAdded){
            holder.imageView3.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN)
        }else{
            holder.imageView3.setColorFilter(ContextCompat.getColor(context, R.color.colorAsh), PorterDuff.Mode.SRC_IN)
        }

        // A spinner index equals its serial number because the blank entry sits at index 0. A
        // serial outside 1 to size-1 leaves the freshly set adapter's selection as it is. For
        // example, doctorsl 5 with options "" to "3" selects nothing new.
        if (holder.mItem!!.doctorsl < spinnerNumbers.size && holder.mItem!!.doctorsl > 0){
            if(holder.mItem!!.doctorsl < spinnerNumbers.size)
                holder.quantitySpinner.setSelection(holder.mItem!!.doctorsl, false)
        }
        // Both 0 and -1 give the red frame, and any other value gives the green one. That includes
        // values the spinner could not show.
        if(holder.mItem!!.doctorsl == 0) { holder.frameLl.setBackgroundResource(R.drawable.bg_spinner_blank_red) }
        else if(holder.mItem!!.doctorsl == -1) { holder.frameLl.setBackgroundResource(R.drawable.bg_spinner_blank_red) }
        else{
            holder.frameLl.setBackgroundResource(R.drawable.bg_spinner_blank_green)
        }

        holder.quantitySpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pos: Int, l: Long) {
                // Selections that arrive while the flag is set are dropped, and doctorsl keeps its
                // previous value.
                if (DoctorPriorityListActivity.isUserScrolling) {
                    return
                }
                if(spinnerNumbers[pos]!="") {
                    // The current adapter position is used, not the bound position, so the write
                    // goes to this holder's item at the time of the event. Choosing "2" stores
                    // doctorsl = 2 and turns the frame green.
                    doctors[holder.absoluteAdapterPosition].doctorsl = spinnerNumbers[pos].toInt()
                    holder.frameLl.setBackgroundResource(R.drawable.bg_spinner_blank_green)
                }
                else{
                    // Choosing the blank entry stores -1, which the bind step above shows as red.
                    doctors[holder.absoluteAdapterPosition].doctorsl = -1
                    holder.frameLl.setBackgroundResource(R.drawable.bg_spinner_blank_red)
                }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        holder.competitorInfoButton.setOnClickListener{
            // itemClickListener is lateinit, so a click before setClickListener throws
            // UninitializedPropertyAccessException.
            itemClickListener.onCompetitorInfoClicked(holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return doctors.size
    }

    fun setClickListener(clickListener: ItemClickListener){
        this.itemClickListener = clickListener
    }

    /**
     * Looks up the row views once per holder. mItem is set to the Doctor bound most recently.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal lateinit var nameTextView: TextView
        internal lateinit var instituteTextView: TextView
        internal lateinit var specialityTextView: TextView
        internal lateinit var monthlyPatientTextView: TextView

        internal lateinit var quantitySpinner: Spinner
        internal lateinit var frameLl: FrameLayout

        internal lateinit var competitorInfoButton: Button

        internal lateinit var imageView3: ImageView

        var mItem: Doctor? = null

        init {

            nameTextView = mView.findViewById(R.id.nameTextView)
            instituteTextView =  mView.findViewById(R.id.instituteTextView)
            specialityTextView = mView.findViewById(R.id.specialityTextView)
            monthlyPatientTextView = mView.findViewById(R.id.monthlyPatientTextView)

            quantitySpinner = mView.findViewById(R.id.quantitySpinner)
            frameLl = mView.findViewById(R.id.frameLl)

            competitorInfoButton = mView.findViewById(R.id.competitorInfoButton)

            imageView3 = mView.findViewById(R.id.imageView3)
        }

    }

    /**
     * Of these three callbacks, this adapter calls only onCompetitorInfoClicked.
     */
    interface ItemClickListener {
        fun onQuantityChanged(position: Int, quantity: Int)
        fun onCheckChanged(position: Int, isChecked: Boolean)
        fun onCompetitorInfoClicked(position: Int)
    }
}
