/*
 * Shows one editable row per TargetRx with daily and monthly Rx counts. Typed counts are written
 * straight back into the shared list items, and the listener is told after each change. Tapping a
 * product reports its position and sub-business id. Each holder keeps its current pair of watchers
 * so that a rebind can detach them before filling the fields.
 */
package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R

class TargetRxAdapter(
    private val context: Context,
    private val mDataSet: List<TargetRx?>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<TargetRxAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var productTextView: TextView = view.findViewById(R.id.productTextView)
        var rxPerDayEditText: EditText = view.findViewById(R.id.rxPerDayEditText)
        var rxPerMonthEditText: EditText = view.findViewById(R.id.monthlyRxWindowEditText)
        var businessTextView: TextView = view.findViewById(R.id.businessTextView)
        /**
         * Kept so the next bind of this recycled holder can remove this exact watcher; otherwise
         * watchers would pile up and each would write to a row.
         */
        var rxPerDayWatcher: TextWatcher? = null
        var rxPerMonthWatcher: TextWatcher? = null

        fun bind(item: TargetRx?, position: Int, listener: ClickListener) {
            itemView.setOnClickListener { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_target_rx_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mDataSet[position], position, clickListener)
        // Must run before the setText calls below, or the old watchers would fire and write this
        // row's text into the item the view showed before.
        holder.rxPerDayWatcher?.let { holder.rxPerDayEditText.removeTextChangedListener(it) }
        holder.rxPerMonthWatcher?.let { holder.rxPerMonthEditText.removeTextChangedListener(it) }

        // Zero shows as an empty field, so rxPerDay 0 gives "" and 12 gives "12".
        if (mDataSet[position]?.rxPerDay == 0) { holder.rxPerDayEditText.setText("") }
        else { holder.rxPerDayEditText.setText(mDataSet[position]?.rxPerDay.toString()) }

        if (mDataSet[position]?.rxPerMonth == 0) { holder.rxPerMonthEditText.setText("") }
        else { holder.rxPerMonthEditText.setText(mDataSet[position]?.rxPerMonth.toString()) }

        holder.businessTextView.text = mDataSet[position]?.subBusinessName.toString()
        holder.productTextView.text = mDataSet[position]?.productName.toString()

        val rxPerDayWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Empty text stores 0. Non-empty text goes through toInt, which throws on input that
            // is not a number or is beyond Int range.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    // bindingAdapterPosition is read when the text changes, not when the row is
                    // bound, so it follows the row's current index.
                    mDataSet[holder.bindingAdapterPosition]?.rxPerDay = s.toString().toInt()
                } else { mDataSet[holder.bindingAdapterPosition]?.rxPerDay = 0 }
                // Runs after the item is updated, so the listener sees the new count. It fires on
                // every edit, including clearing the field.
                clickListener.onQtyChanged(holder.bindingAdapterPosition)
            }
            override fun afterTextChanged(s: Editable) {}
        }
        holder.rxPerDayEditText.addTextChangedListener(rxPerDayWatcher)
        holder.rxPerDayWatcher = rxPerDayWatcher
        val rxPerMonthWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    mDataSet[holder.bindingAdapterPosition]?.rxPerMonth = s.toString().toInt()
                } else { mDataSet[holder.bindingAdapterPosition]?.rxPerMonth = 0 }
                clickListener.onQtyChanged(holder.bindingAdapterPosition)
            }
            override fun afterTextChanged(s: Editable) {}
        }
        holder.rxPerMonthEditText.addTextChangedListener(rxPerMonthWatcher)
        // Stored for removal on the next bind, as with the daily watcher.
        holder.rxPerMonthWatcher = rxPerMonthWatcher

        holder.productTextView.setOnClickListener {
            // Read at click time, so the id matches the row's current item; !! throws if that list
            // entry is null.
            val ps = holder.bindingAdapterPosition
            val item = mDataSet[holder.bindingAdapterPosition]!!
            clickListener.onProductClick(ps, item.subBusinessId)
        }
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    interface ClickListener {
        fun onQtyChanged(position: Int)
        fun onProductClick(position: Int, subBusinessId: String)
    }

}
