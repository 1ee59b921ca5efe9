/*
 * Binds two parallel lists into two-line platform rows and reports taps to the listener with the
 * item and its current position.
 */
package com.velrinex.fpm.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.model.BdpCount

/**
 * One row per item: the item text and, under it, the count at the same position.
 */
class CustomListAdapter(
    private val context: Context,
    private val items: MutableList<String>,
    private val counts: List<BdpCount>,
    private val listener: ClickListener
) : RecyclerView.Adapter<CustomListAdapter.ViewHolder>() {

    interface ClickListener {
        fun onItemClick(item: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // simple_list_item_2 supplies the text1 and text2 views that the holder looks up.
        val view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemTextView.text = items[position]
        // items sets the row count; a missing count shows an empty line, and a present one shows
        // BdpCount's toString.
        holder.countTextView.text = counts.getOrNull(position)?.toString() ?: ""
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it stays right after rows move without being
            // rebound.
            listener.onItemClick(items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemTextView: TextView = view.findViewById(android.R.id.text1)
        val countTextView: TextView = view.findViewById(android.R.id.text2)
    }
}
