/*
 * Shows a list of Child rows in a RecyclerView, each with two gender checkbox images, a birthday
 * text and an approximate age in years. onCreateViewHolder inflates row_child_birthday, and
 * onBindViewHolder first calls bind to route the row's clicks to the ClickListener, then draws the
 * checkboxes and texts from the Child at that position. The adapter never edits a Child itself:
 * clicks only pass the item and its position out. Any change to the list shows only after that row
 * is bound again.
 */
package com.velrinex.fpm.ui.main.fpmUtility.otheraDoctorInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.utils.Utility

import java.util.ArrayList

class ChildBirthdayAdapter(
    private var list: ArrayList<Child>,
    itemClickListener: ChildBirthdayAdapter.ClickListener
) :
    RecyclerView.Adapter<ChildBirthdayAdapter.ViewHolder>() {
    /**
     * onBindViewHolder reads this on every bind, so a newly assigned listener applies to rows
     * bound after that.
     */
    var clickListener: ClickListener = itemClickListener
    init {
        // Stored per instance, so each adapter keeps its own listener.
        clickListener = itemClickListener
    }

    /**
     * Looks up the eight row views once per holder, not on every bind.
     */
    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {



        lateinit var genderTextView: TextView
        lateinit var maleImageView: ImageView
        lateinit var femaleImageView: ImageView
        lateinit var bdTextView: TextView
        lateinit var birthdayTextView: TextView
        lateinit var ageTextView: TextView
        lateinit var maleTextView: TextView
        lateinit var femaleTextView: TextView

        init {
            genderTextView = view.findViewById(R.id.genderTextView)
            maleImageView = view.findViewById(R.id.maleImageView)
            femaleImageView = view.findViewById(R.id.femaleImageView)
            bdTextView = view.findViewById(R.id.bdTextView)
            birthdayTextView = view.findViewById(R.id.birthdayTextView)
            ageTextView = view.findViewById(R.id.ageTextView)
            maleTextView = view.findViewById(R.id.maleTextView)
            femaleTextView = view.findViewById(R.id.femaleTextView)
        }

        /**
         * Click listeners are set again on each bind because holders are recycled, which replaces
         * the previous row's item and position. The image and the text for one gender both lead to
         * the same callback.
         */
        fun bind(item: Child, position: Int, listener: ClickListener) {
            maleImageView.setOnClickListener {
                listener.onMaleClick(item, position)
            }
            femaleImageView.setOnClickListener {
                listener.onFemaleClick(item, position)
            }

            maleTextView.setOnClickListener {
                listener.onMaleClick(item, position)
            }
            femaleTextView.setOnClickListener {
                listener.onFemaleClick(item, position)
            }
            birthdayTextView.setOnClickListener {
                listener.onDateClick(item, position)
            }
        }

    }
    interface ClickListener {
        fun onMaleClick(item: Child, position: Int)
        fun onFemaleClick(item: Child, position: Int)
        fun onDateClick(item: Child, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_child_birthday, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(list[position], position, clickListener)

        //Gender checkboxes
        if(list[position].gender.equals("male", ignoreCase = true)) {
            holder.maleImageView.setImageResource(android.R.drawable.checkbox_on_background)
            holder.femaleImageView.setImageResource(android.R.drawable.checkbox_off_background)
        } else if(list[position].gender.equals("female", ignoreCase = true)) {
            holder.maleImageView.setImageResource(android.R.drawable.checkbox_off_background)
            holder.femaleImageView.setImageResource(android.R.drawable.checkbox_on_background)
        } else {
            holder.maleImageView.setImageResource(android.R.drawable.checkbox_off_background)
            holder.femaleImageView.setImageResource(android.R.drawable.checkbox_off_background)
        }

        // Labels count from 1, so position 0 shows "Child 1's gender:".
        holder.genderTextView.setText("Child ${position+1}'s gender:")
        holder.bdTextView.setText("Child ${position+1}'s birthday:")

        // Both texts are cleared here so a recycled holder does not keep the previous row's
        // birthday and age.
        if(list[position].birthday.isEmpty()) {
            holder.birthdayTextView.setText("")
            holder.ageTextView.setText("")
        } else {
            holder.birthdayTextView.setText(Utility.parseDateToddMMyyyy(list[position].birthday))
            //Age
            val age = Utility.getDateDifferenceDay(Utility.currentDateFormatted(), list[position].birthday).toInt()
            holder.ageTextView.setText((age.toInt()/365).toString() + "+ y")
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


}
