/*
 * Shows one row per RxShare item in a RecyclerView and writes the user's edits back into those
 * same items. The caller's list is used directly, so it sees each edit in place. onBindViewHolder
 * fills the name and present Rx as display text. It then fills the expected Rx and Rx-window
 * fields and attaches a fresh TextWatcher to each. Each text change updates the item and reports
 * the new value to the ClickListener, along with the item's ids and its current adapter position.
 */
package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.google.android.material.textfield.TextInputEditText

class RxShareAdapter(
    private val context: Context,
    private val mDataSet: List<RxShare?>,
    private val itemClickListener: ClickListener
) : RecyclerView.Adapter<RxShareAdapter.ViewHolder>() {
    /**
     * Holds the row views plus the watcher currently attached to each editable field, so the next
     * bind of this recycled holder can detach it.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var businessTextView: TextView
        var presentRxShareEditText: TextInputEditText
        var expectedRxShareEditText: TextInputEditText
        var dailyRxWindowEditText: TextInputEditText
        var expectedRxWatcher: TextWatcher? = null
        var rxWindowWatcher: TextWatcher? = null

        init {
            businessTextView = view.findViewById(R.id.businessTextView)
            presentRxShareEditText = view.findViewById(R.id.presentRxShareEditText)
            expectedRxShareEditText = view.findViewById(R.id.expectedRxShareEditText)
            dailyRxWindowEditText = view.findViewById(R.id.dailyRxWindowEditText)
        }

        fun bind(item: RxShare?, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {
            }
        }

    }

    interface ClickListener {
        fun onExpectedRxChanged(
            subBusinessId: String,
            subBusinessCode: String,
            subBusinessName: String,
            expectedRx: Int,
            position: Int
        )

        fun onRxChanged(
            subBusinessId: String,
            subBusinessCode: String,
            subBusinessName: String,
            rxInRxWindow: Int,
            position: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_qdoc_rx_share, parent, false)
        return ViewHolder(view)
    }

    /**
     * The name and present Rx get no watcher and are display only; only expected Rx and the Rx
     * window are written back.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mDataSet[position], position, itemClickListener)
        holder.businessTextView.text = mDataSet[position]?.subBusinessName.toString()

        if (mDataSet[position]?.presentRx == 0.0) {
            holder.presentRxShareEditText.setText("0.0")
        } else {
            holder.presentRxShareEditText.setText(mDataSet[position]?.presentRx.toString())
        }

        // The old watcher must come off before setText. Otherwise setText fires it, overwrites
        // expectedRx with the loaded text and calls onExpectedRxChanged as if the user had typed.
        // Watchers would also pile up on a reused view.
        holder.expectedRxWatcher?.let { holder.expectedRxShareEditText.removeTextChangedListener(it) }
        // A stored 0 shows as a blank field, and the watcher stores blank text back as 0. Zero and
        // empty are therefore the same value in both directions.
        if (mDataSet[position]?.expectedRx == 0) {
            holder.expectedRxShareEditText.setText("")
        } else {
            holder.expectedRxShareEditText.setText(mDataSet[position]?.expectedRx.toString())
        }

        // Reads holder.bindingAdapterPosition at change time, not the bound position, so the edit
        // lands on the row's current item. It runs on every keystroke: typing "12" stores and
        // reports 1, then 12.
        val expectedRxWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    mDataSet[holder.bindingAdapterPosition]?.expectedRx = Integer.parseInt((s.toString()))
                } else {
                    mDataSet[holder.bindingAdapterPosition]?.expectedRx = 0
                }
                itemClickListener.onExpectedRxChanged(
                    mDataSet[holder.bindingAdapterPosition]?.subBusinessId!!,
                    mDataSet[holder.bindingAdapterPosition]?.subBusinessCode!!,
                    mDataSet[holder.bindingAdapterPosition]?.subBusinessName!!,
                    mDataSet[holder.bindingAdapterPosition]?.expectedRx!!,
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
        // Keeps the reference so the next bind removes exactly this watcher.
        holder.expectedRxWatcher = expectedRxWatcher
        holder.expectedRxShareEditText.addTextChangedListener(expectedRxWatcher)

        // Same detach-before-setText step as for expected Rx, for the same reason.
        holder.rxWindowWatcher?.let { holder.dailyRxWindowEditText.removeTextChangedListener(it) }
        if (mDataSet[position]?.rxInRxWindow == 0) {
            holder.dailyRxWindowEditText.setText("")
        } else {
            holder.dailyRxWindowEditText.setText(mDataSet[position]?.rxInRxWindow.toString())
        }

        // Mirrors the expected Rx watcher for rxInRxWindow, with blank stored as 0, and reports
        // through onRxChanged.
        val rxWindowWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    mDataSet[holder.bindingAdapterPosition]?.rxInRxWindow = Integer.parseInt((s.toString()))
                } else {
                    mDataSet[holder.bindingAdapterPosition]?.rxInRxWindow = 0
                }
                itemClickListener.onRxChanged(
                    mDataSet[holder.bindingAdapterPosition]?.subBusinessId!!,
                    mDataSet[holder.bindingAdapterPosition]?.subBusinessCode!!,
                    mDataSet[holder.bindingAdapterPosition]?.subBusinessName!!,
                    mDataSet[holder.bindingAdapterPosition]?.rxInRxWindow!!,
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
        holder.rxWindowWatcher = rxWindowWatcher
        holder.dailyRxWindowEditText.addTextChangedListener(rxWindowWatcher)
    }

    /**
     * Counts null entries too, since the list allows nulls.
     */
    override fun getItemCount(): Int {
        return mDataSet.size
    }
}
