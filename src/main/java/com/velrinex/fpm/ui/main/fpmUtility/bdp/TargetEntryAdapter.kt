/*
 * Binds a list of Spannable entries to rows of row_bdp_comp_business, each with a text view and a
 * close button. A close tap only reports the item and its position to the listener given to the
 * constructor. Removing the entry from filteredList and notifying the adapter is left to that
 * listener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R

/**
 * Shows Spannable rows with a close button. Each instance uses the listener it was created with.
 */
class TargetEntryAdapter(
    private val context: Context,
    private var filteredList: ArrayList<Spannable>,
    private val itemClickListener: ClickListener
) : RecyclerView.Adapter<TargetEntryAdapter.ViewHolder>() {

    companion object {
        lateinit var clickListener: ClickListener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.textView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)

        /**
         * A new click listener is set on every bind, so a recycled holder reports its current
         * item; the position is the one at bind time and changes only after the row is rebound.
         */
        fun bind(item: Spannable, position: Int, listener: ClickListener) {
            closeImageButton.setOnClickListener {
                listener.onCloseClick(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_bdp_comp_business, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position], position, itemClickListener)
        // The Spannable is set as is, so its spans style the row text.
        holder.textView.text = filteredList[position]
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    interface ClickListener {
        fun onCloseClick(item: Spannable, position: Int)
    }

}
