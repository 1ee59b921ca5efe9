/*
 * Lists SBU items in a RecyclerView with an editable FME code per row, and writes edits straight
 * into the caller's SBU objects. On each bind, the row's previous TextWatcher is removed, the
 * stored code is loaded and a new watcher is attached. Every text change then updates that item's
 * fmeCode and passes the item's ids, name, new code and current position to the ClickListener.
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

class SbuAdapter(
    private val context: Context,
    private val mDataSet: List<SBU>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<SbuAdapter.ViewHolder>() {
    /**
     * Keeps the attached watcher so a later bind of this recycled holder can detach it.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView
        var fmeCodeEditText: EditText
        var fmeCodeWatcher: TextWatcher? = null

        init {
            textView = view.findViewById(R.id.textView)
            fmeCodeEditText = view.findViewById(R.id.fmeCodeEditText)
        }

        fun bind(item: SBU, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {
            }
        }

    }

    interface ClickListener {
        fun onFmeCodeChanged(
            subBusinessId: String,
            subBusinessCode: String,
            subBusinessName: String,
            fmeCode: String,
            position: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_sbu_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mDataSet[position], position, clickListener)
        holder.textView.text = mDataSet[position].subBusinessName
        // Detaching first stops setText from firing the previous watcher. Otherwise loading the
        // stored code would rewrite fmeCode and call onFmeCodeChanged as if the user had typed.
        holder.fmeCodeWatcher?.let { holder.fmeCodeEditText.removeTextChangedListener(it) }
        holder.fmeCodeEditText.setText(mDataSet[position].fmeCode)
        // Looks up the item by bindingAdapterPosition when the text changes, so a moved row still
        // updates its current item. Typing "AB" reports "A", then "AB".
        holder.fmeCodeWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    mDataSet[holder.bindingAdapterPosition].fmeCode = s.toString()
                } else {
                    mDataSet[holder.bindingAdapterPosition].fmeCode = ""
                }
                clickListener.onFmeCodeChanged(
                    mDataSet[holder.bindingAdapterPosition].subBusinessId,
                    mDataSet[holder.bindingAdapterPosition].subBusinessCode,
                    mDataSet[holder.bindingAdapterPosition].subBusinessName,
                    mDataSet[holder.bindingAdapterPosition].fmeCode,
                    holder.bindingAdapterPosition
                )
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        }
        // The watcher is attached only after setText, so the initial load is not reported.
        holder.fmeCodeEditText.addTextChangedListener(holder.fmeCodeWatcher)
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }
}
