/*
 * Shows Dpm items as styled text rows, each with a close button whose taps go to the listener held
 * in the companion object. That listener is static and set in init, so the most recently built
 * adapter replaces it for every DpmAdapter. The adapter never changes its list; the listener
 * decides what a close tap does.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dpm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.Dpm

class DpmAdapter(
    private val context: Context,
    private var filteredList: ArrayList<Dpm>,
    itemClickListener: ClickListener
) :
    RecyclerView.Adapter<DpmAdapter.ViewHolder>() {

    companion object {
        lateinit var clickListener: ClickListener
    }

    init {
        clickListener = itemClickListener
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_bdp_comp_business, parent, false)
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position], position, clickListener)

        // BufferType.SPANNABLE keeps the text as a Spannable, so its spans can still be edited
        // after it is set.
        holder.textView.setText(filteredList[position].toSpannable(), TextView.BufferType.SPANNABLE)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var textView: TextView = itemView.findViewById(R.id.textView)
        var closeImageButton: ImageButton = itemView.findViewById(R.id.closeImageButton)

        public fun bind(item: Dpm, position: Int, listener: ClickListener) {
            closeImageButton.setOnClickListener {
                // Reports the position captured at bind time, not adapterPosition. It matches the
                // row's index only until rows shift without a rebind.
                listener.onCloseClick(item, position)
            }
        }
    }

    interface ClickListener {
        fun onCloseClick(item: Dpm, position: Int)
    }


}
