/*
 * Binds one editable row per child (name, birthday, gender) and writes each edit straight back
 * into the AhDocChildModel at that position in data. The caller therefore reads the entered values
 * from the same list it passed in. Because rows are recycled, onBindViewHolder first detaches
 * listeners left by an earlier binding, then fills the views from the model, then attaches new
 * listeners for the current position.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocChildModel
import com.velrinex.fpm.utils.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RecyclerAhDocChildInputAdapter(private val data: List<AhDocChildModel>) :
    RecyclerView.Adapter<RecyclerAhDocChildInputAdapter.ChildInputViewHolder>() {

    class ChildInputViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val childNameEt: EditText = view.findViewById(R.id.childNameEt)
        val birthdayTv: TextView = view.findViewById(R.id.birthdayTv)
        val genderRadioGroup: RadioGroup = view.findViewById(R.id.genderRadioGroup)
        val maleRadioBtn: RadioButton = view.findViewById(R.id.maleRadioBtn)
        val femaleRadioBtn: RadioButton = view.findViewById(R.id.femaleRadioBtn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildInputViewHolder {
        return ChildInputViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_ah_doc_child_input, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChildInputViewHolder, position: Int) {
        data[position].let {
            (holder.childNameEt.tag as? TextWatcher)?.let { w -> holder.childNameEt.removeTextChangedListener(w) }
            holder.childNameEt.setText(it.ChildName)
            // The incoming birthday is parsed as "yyyy-MM-dd HH:mm:ss.sss" (or "yyyy-MM-dd" once
            // picked here) and shown as "MMM dd, yyyy". A null birthday is passed as an empty string.
            val birthday = it.ChildBirthday ?: ""
            // A 10-character value, e.g. "2020-05-14" as set by the picker below, uses the short
            // pattern; anything else, including the empty string, uses the long one.
            holder.birthdayTv.text = Utility.parseDateToGivenFormat(
                if (birthday.length == 10) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss.sss",
                "MMM dd, yyyy",
                birthday
            )
            // Cleared before the buttons are set from the model, so these programmatic checks do
            // not write back into data.
            holder.genderRadioGroup.setOnCheckedChangeListener(null)
            when {
                "male".equals(it.ChildGender, true) -> holder.maleRadioBtn.isChecked = true
                "female".equals(it.ChildGender, true) -> holder.femaleRadioBtn.isChecked = true
                else -> holder.genderRadioGroup.clearCheck()
            }
            // The picker opens on today's date, not on the stored birthday.
            holder.birthdayTv.setOnClickListener { view ->
                val calendar = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    holder.birthdayTv.context,
                    { view, year, month, dayOfMonth ->
                        calendar[year, month] = dayOfMonth
                        // Formatted with Locale.US, so the stored value is the 10-character
                        // "yyyy-MM-dd" form that the bind step parses with the short pattern.
                        val date = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.US
                        ).format(calendar.time)
                        data[position].ChildBirthday = date
                        holder.birthdayTv.text = Utility.parseDateToddMMyyyy(date)
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                // Dates after now cannot be picked, so a birthday cannot lie in the future.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }

            val nameWatcher = object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    data[position].ChildName = s?.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            // Kept in the tag so the next bind of this holder can remove exactly this watcher.
            holder.childNameEt.addTextChangedListener(nameWatcher)
            holder.childNameEt.tag = nameWatcher

            // Only the two known button ids write a value; any other id, such as -1 from
            // clearCheck, leaves ChildGender unchanged.
            holder.genderRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.maleRadioBtn -> data[position].ChildGender = "Male"
                    R.id.femaleRadioBtn -> data[position].ChildGender = "Female"
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
