/*
 * Shows a list of performance entries as two kinds of RecyclerView rows: header rows for HEAD
 * entries and label/value rows for every other type. getItemViewType turns each entry's type into
 * a code of 0 or 1. onCreateViewHolder inflates the matching layout for that code, and
 * onBindViewHolder casts the holder back by the same code, fills its text and connects a row tap
 * to the constructor's listener. The list is set once in the constructor, and nothing here
 * replaces it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.PerformanceEntry
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.PerformanceEntryType

class PerformanceAdapter(
    private val context: Context,
    private var mList: List<PerformanceEntry>,
    private val clickListener: ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        lateinit var eventClickListener: ClickListener
    }

    /**
     * The companion field is shared by every PerformanceAdapter instance, so this assignment
     * leaves it holding the listener of the most recently built adapter.
     */
    init {
        eventClickListener = clickListener
    }

    interface ClickListener {
        fun onDetailClick(performance: PerformanceEntry, position: Int)
    }

    inner class ViewHolderHead(view: View) : RecyclerView.ViewHolder(view) {
        var titleTextView: TextView = view.findViewById<TextView>(R.id.titleTextView)

        /**
         * The position is captured when the row is bound, so the callback reports the index the
         * row had at that bind.
         */
        fun bind(item: PerformanceEntry, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {
                listener.onDetailClick(item, position)
            }
        }
    }

    inner class ViewHolderChild(view: View) : RecyclerView.ViewHolder(view) {
        var labelTextView: TextView = view.findViewById<TextView>(R.id.labelTextView)
        var valueTextView: TextView = view.findViewById<TextView>(R.id.valueTextView)

        fun bind(item: PerformanceEntry, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {
                listener.onDetailClick(item, position)
            }
        }
    }


    /**
     * Codes 0 and 1 match what getItemViewType returns, and any other code falls back to a header
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_ai_performance_header, parent, false)
                return ViewHolderHead(view)
            }
            1 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_ai_performance_child, parent, false)
                return ViewHolderChild(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_ai_performance_header, parent, false)
                return ViewHolderHead(view)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Every type other than HEAD maps to code 1, so a new entry type would be drawn as a
        // label/value row.
        return if (mList[position].type == PerformanceEntryType.HEAD) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder class for the same code.
        // Header rows show only the label and ignore the entry's value.
        when (holder.itemViewType) {
            0 -> {
                val viewHolderHead = holder as ViewHolderHead
                viewHolderHead.bind(mList[position], position, clickListener)

                viewHolderHead.titleTextView.text = mList[position].label
            }
            1 -> {
                val viewHolderChild = holder as ViewHolderChild
                viewHolderChild.bind(mList[position], position, clickListener)

                viewHolderChild.labelTextView.text = mList[position].label
                viewHolderChild.valueTextView.text = mList[position].value
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
