/*
 * A RecyclerView adapter whose rows each pair a searchable spinner of competitors with an
 * Rx-per-day field. Both inputs write straight into the matching CompetitorRxData and report the
 * change to a ClickListener, keyed by the row's brandSL. The listener lives in a companion object,
 * so every instance uses the one set by the most recently built adapter. On bind, a row restores
 * its spinner choice by brand id and its text from rxPerDay, then attaches fresh listeners.
 * CompetitorInfoDialog reads the edited rows back through getItem.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorPriority

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.productPriority.Competitor
import com.velrinex.fpm.model.httpResponse.productPriority.CompetitorRxData
import com.velrinex.fpm.utils.CustomSearchableSpinner

class CompetitorInfoEntryAdapter(
    private val context: Context,
    private var mDataset: ArrayList<CompetitorRxData>,
    itemClickListener: ClickListener,
    var competitorList: List<Competitor>
) : RecyclerView.Adapter<CompetitorInfoEntryAdapter.ViewHolder>() {


    init {
        // Writes shared companion state, so building a second adapter replaces the listener for
        // the first one as well.
        clickListener = itemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_doctor_brand_competitor_info, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: CompetitorRxData = mDataset[position]
        holder.bind(item, position, clickListener)

        // A new ArrayAdapter is built on every bind; each Competitor is shown by its toString.
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, competitorList)
        holder.brandSpinner.adapter = adapter

        // The label comes from the position alone: row 0 reads "Rank #1 brand".
        holder.brandTextView.text = "Rank #${1 + position} brand"

        // Selects the first competitor whose id equals the row's stored id, without animation. If
        // none matches, no selection call is made. The item listener is attached only after this.
        for (i in competitorList.indices) {
            if (competitorList[i].aciCompetitorBrandID == mDataset[position].aCICompetitorBrandID) {
                holder.brandSpinner.setSelection(i, false)
                break
            }
        }


        // On a recycled holder, removes the watcher from the previous bind. Otherwise setText
        // would run that watcher, which rewrites the data and calls the listener, and watchers
        // would pile up.
        holder.rxWatcher?.let { holder.rxPerDayEditText.removeTextChangedListener(it) }
        holder.rxPerDayEditText.setText(if (mDataset[position].rxPerDay == null || mDataset[position].rxPerDay?.isEmpty()!!) "" else mDataset[position].rxPerDay)


        holder.brandSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pos: Int, l: Long) {
                // Uses absoluteAdapterPosition when the callback fires, not the bound position, so
                // the write goes to the row the holder shows now.
                mDataset[holder.absoluteAdapterPosition].selectedPosition = pos
                // A null or empty competitor id is stored as "", which the dialog's check rejects.
                mDataset[holder.absoluteAdapterPosition].aCICompetitorBrandID = if (competitorList[pos].aciCompetitorBrandID.isNullOrEmpty()) "" else competitorList[pos].aciCompetitorBrandID!!
                clickListener.onCompetitorProductChanged(mDataset[holder.absoluteAdapterPosition].brandSL!!, mDataset[holder.absoluteAdapterPosition].aCICompetitorBrandID)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }


        holder.rxPerDayEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                if (charSequence.toString().isNotEmpty()) {
                    mDataset[holder.absoluteAdapterPosition].rxPerDay = charSequence.toString().toDouble().toString()
                } else {
                    mDataset[holder.absoluteAdapterPosition].rxPerDay = ""
                }

                // Runs on every text change, including the change to empty, where "" is reported.
                clickListener.onRxQtyChanged(mDataset[holder.absoluteAdapterPosition].brandSL!!, mDataset[holder.absoluteAdapterPosition].rxPerDay!!)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        }.also { holder.rxWatcher = it })
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    /**
     * Returns the list's own object, so edits made in rows are visible to the caller.
     */
    fun getItem(position: Int): CompetitorRxData {
        return mDataset[position]
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var brandTextView: TextView = view.findViewById(R.id.brandTextView)
        var brandSpinner: CustomSearchableSpinner = view.findViewById(R.id.brandSpinner)
        var rxPerDayEditText: EditText = view.findViewById(R.id.rxPerDayEditText)
        /**
         * The watcher currently attached to rxPerDayEditText, kept so the next bind can detach it.
         */
        var rxWatcher: TextWatcher? = null

        /**
         * Only installs an empty click handler on the row; the field binding happens in
         * onBindViewHolder.
         */
        fun bind(item: CompetitorRxData, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {
            }
        }
    }


    companion object {
        lateinit var clickListener: ClickListener
    }
    /**
     * serial is the row's brandSL; qty is the rx string as stored, after formatting.
     */
    interface ClickListener {
        fun onCompetitorProductChanged(serial: String, productCode: String)
        fun onRxQtyChanged(serial: String, qty: String)
    }
}
