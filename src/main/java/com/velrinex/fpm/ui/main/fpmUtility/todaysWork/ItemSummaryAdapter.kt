/*
 * Shows a numbered list of item summaries in a RecyclerView, one row per entry, with a serial
 * number and the item's name and count. The adapter keeps the list object it is given, so removals
 * made here also change the caller's list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.todaysWork

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.todaysWork.ItemSummery

class ItemSummaryAdapter(private val context: Context, private var mList: ArrayList<ItemSummery>) :
    RecyclerView.Adapter<ItemSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_today_summary, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position)
        // Serial numbers are 1-based, so position 0 shows "1." and position 4 shows "5.".
        holder.serialTextView.text = "${position+1}."
        // A row reads as name, a dash, then the count, for example "Bolts - 12".
        holder.nameTextView.text = "${mList[position].itemName} - ${mList[position].itemCount}"
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var serialTextView: TextView = view.findViewById(R.id.serialTextView)

        fun bind(item: ItemSummery, position: Int) {
        }
    }
    /**
     * The entry is removed from the shared list before the view is told which row went away. The
     * position must lie between 0 and size minus one, or removeAt throws
     * IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
    }

}
