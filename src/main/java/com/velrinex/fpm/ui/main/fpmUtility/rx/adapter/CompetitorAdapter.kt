/*
 * Shows a searchable multi-select list of competitor brands, each row a name with a checkbox.
 * mValues holds the full list and filteredList the rows on screen; getFilter rebuilds filteredList
 * from mValues by a case-insensitive brand-name match and redraws. Check changes go to
 * CompetitorClickListener with the item's index in mValues rather than in the shown list.
 * setClickListener must run before any checkbox changes, as the listener is lateinit.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.rx.Competitor

class CompetitorAdapter(
    internal var context: Context,
    private val mValues: MutableList<Competitor>,
    private var filteredList: MutableList<Competitor>
) :
    RecyclerView.Adapter<CompetitorAdapter.ViewHolder>(), Filterable {

    private lateinit var competitorClickListener: CompetitorClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_multi_select_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is removed before isChecked is set, so loading the new item's state does
        // not report a change for the item bound before.
        holder.mItem = filteredList[holder.absoluteAdapterPosition]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.titleTextView.text = holder.mItem!!.compititorBrandName
        holder.checkBox.isChecked = holder.mItem!!.isSelected

        // Index of this item in the unfiltered list, reported to the listener
        var ref: Int = 0
        // The scan keeps the last matching name, so with duplicate names the later index wins; ref
        // stays 0 when nothing matches.
        for (indx in 0 until mValues.size) {
            if (mValues[indx].compititorBrandName == holder.mItem!!.compititorBrandName) {
                ref = indx
            }
        }
        holder.checkBox.setOnCheckedChangeListener { compoundButton, check ->
            competitorClickListener.competitorItemClicked(ref, check)
        }

        // Flipping the checkbox fires its listener, so row taps and checkbox taps report the same
        // way.
        holder.mView.setOnClickListener {
            holder.checkBox.isChecked = !holder.checkBox.isChecked
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder(val mView: View) :
        RecyclerView.ViewHolder(mView) {
        internal var titleTextView: TextView = mView.findViewById(R.id.titleTextView)
        internal var checkBox: CheckBox = mView.findViewById(R.id.checkBox)
        var mItem: Competitor? = null

    }

    fun setClickListener(clickListener: CompetitorClickListener) {
        competitorClickListener = clickListener
    }

    interface CompetitorClickListener {
        fun competitorItemClicked(position: Int, isChecked: Boolean)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val results = if (charString.isEmpty()) {
                    // An empty query restores the whole list, passing mValues itself rather than a
                    // copy.
                    mValues
                } else {
                    val filteredList: MutableList<Competitor> = mutableListOf()
                    for (row in mValues) {
                        // Substring test after lowercasing both sides, so "ab" matches "XABy";
                        // each brand name must be non-null here.
                        if (row.compititorBrandName!!.lowercase().contains(charString.lowercase())) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Later binds and getItemCount read this new list.
                filteredList = filterResults.values as ArrayList<Competitor>
                notifyDataSetChanged()
            }
        }
    }
}
