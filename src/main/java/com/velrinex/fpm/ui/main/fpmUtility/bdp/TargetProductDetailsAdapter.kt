/*
 * Binds a list of TargetProductDetails to rows of row_bdp_comp_business, showing each item's
 * toSpannable() text beside a close button. A close tap reports the item and its bound position to
 * the listener given to the constructor. The adapter never changes the list, so updating
 * filteredList and notifying the adapter is left to that listener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.TargetProductDetails

/**
 * Shows TargetProductDetails rows with a close button. Each adapter uses its own listener.
 */
class TargetProductDetailsAdapter(
    private val context: Context,
    private var filteredList: ArrayList<TargetProductDetails>,
    private val itemClickListener: ClickListener
) : RecyclerView.Adapter<TargetProductDetailsAdapter.ViewHolder>() {

    companion object {
        lateinit var clickListener: ClickListener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.textView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)

        /**
         * Replaces the button's click listener on each bind, so a recycled holder reports the item
         * it now shows, with the position it was bound at.
         */
        fun bind(item: TargetProductDetails, position: Int, listener: ClickListener) {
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
        // The row text comes from the model's toSpannable(), so any styling it applies is
        // displayed.
        holder.textView.text = filteredList[position].toSpannable()
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    interface ClickListener {
        fun onCloseClick(item: TargetProductDetails, position: Int)
    }

}
