/*
 * Shows one editable percentage per sub-business and writes each edit straight back into the given
 * DonationPercentage list. Each bind fills the row from the list, detaches the row's previous
 * TextWatcher and attaches a new one. Every text change updates that item's percentage and passes
 * the item's fields and position to the listener kept in the companion object.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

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

class DonationPercentAdapter(private val context: Context, private val mDataSet: List<DonationPercentage>, itemClickListener: ClickListener) : RecyclerView.Adapter<DonationPercentAdapter.ViewHolder>() {

    interface ClickListener{
        fun onPercentageChanged(subBusinessId: String, subBusinessCode: String, subBusinessName: String, percentage: Int, position: Int)
    }

    companion object {
        /**
         * Lives in the companion object, so all adapter instances share it and each newly built
         * adapter replaces it.
         */
        lateinit var clickListener: ClickListener
    }

    init {
        clickListener = itemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_donation_percent_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(mDataSet[position], position, clickListener)
        // Detaches the watcher left by this recycled row's previous bind, so the setText calls
        // below don't fire it, copy the old text into the new item or notify the listener.
        holder.percentWatcher?.let { holder.percentEditText.removeTextChangedListener(it) }

        holder.textView.text = mDataSet[position].subBusinessName
        // Zero shows as an empty field, which the watcher reads back as 0.
        if (mDataSet[position].percentage == 0) {
            holder.percentEditText.setText("")
        }else{
            holder.percentEditText.setText(mDataSet[position].percentage.toString())
        }


        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty input counts as zero percent
                if (s.toString().isNotEmpty()) {
                    // Looks up the item by bindingAdapterPosition at edit time instead of the
                    // bind-time position, so the row's current item is the one updated.
                    mDataSet[holder.bindingAdapterPosition].percentage = s.toString().toInt()
                }else{
                    mDataSet[holder.bindingAdapterPosition].percentage = 0
                }
                // Fires on every change, including clearing the field. For example, typing "25"
                // calls it twice, first with 2 and then with 25.
                clickListener.onPercentageChanged(
                    mDataSet[holder.bindingAdapterPosition].subBusinessId,
                    mDataSet[holder.bindingAdapterPosition].subBusinessCode,
                    mDataSet[holder.bindingAdapterPosition].subBusinessName,
                    mDataSet[holder.bindingAdapterPosition].percentage,
                    holder.bindingAdapterPosition
                )
            }
            override fun afterTextChanged(s: Editable) {
            }
        }
        holder.percentWatcher = watcher
        holder.percentEditText.addTextChangedListener(watcher)
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var textView: TextView = itemView.findViewById(R.id.textView)
        var percentEditText: EditText = itemView.findViewById(R.id.percentEditText)
        var percentWatcher: TextWatcher? = null

        fun bind(item: DonationPercentage, position: Int, clickListener: ClickListener) {
            itemView.setOnClickListener {
            }
        }
    }
}
