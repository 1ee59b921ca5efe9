/*
 * Shows a list of strings as rows that each hold the text and a close button, and reports a close
 * tap to the given ClickListener with that row's string and position. onCreateViewHolder inflates
 * a row, and onBindViewHolder fills the text and has ViewHolder.bind wire the button. The adapter
 * never changes filteredList itself, so rows follow whatever the list holds when RecyclerView
 * asks.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R

class CommonBdpAdapter (
    private val context: Context,
    private var filteredList: ArrayList<String>,
    private val itemClickListener: ClickListener
) :
    RecyclerView.Adapter<CommonBdpAdapter.ViewHolder>() {
    /**
     * Kept in the companion, so one listener is shared by every instance. Each new adapter
     * replaces it; rows call the listener of their own adapter.
     */
    companion object {
        /**
         * Because it is lateinit, reading it before any adapter has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var clickListener: ClickListener
    }

    init {
        clickListener = itemClickListener
    }

    interface ClickListener {
        fun onCloseClick(item: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, RecyclerView attaches the row itself, and parent only supplies
        // layout params.
        val view = inflater.inflate(R.layout.row_bdp_comp_business, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredList[position]
        // The click handler is set again on every bind, so a recycled holder reports the item it
        // now shows.
        holder.bind(item, position, itemClickListener)
        holder.textView.text = filteredList[position]
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return filteredList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView
        var closeImageButton: ImageButton

        init {
            textView = view.findViewById(R.id.textView)
            closeImageButton = view.findViewById(R.id.closeImageButton)
        }

        fun bind(item: String, position: Int, listener: ClickListener) {
            // The lambda captures item and position as they were at bind time.
            closeImageButton.setOnClickListener { view: View? ->
                listener.onCloseClick(
                    item,
                    position
                )
            }
        }
    }
}
