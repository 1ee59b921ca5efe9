/*
 * Shows CompetitorProductBusiness items as rows, each with styled text and a close button that
 * reports the item and its position to the given ClickListener. onCreateViewHolder inflates the
 * same row layout as the string adapter, and onBindViewHolder sets the text and calls
 * ViewHolder.bind to wire the button. The adapter reads filteredList but never changes it, so the
 * caller owns list updates and change notifications.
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
import com.velrinex.fpm.model.CompetitorProductBusiness

class CompProductBusinessAdapter (
    private val context: Context,
    private var filteredList: ArrayList<CompetitorProductBusiness>,
    private val itemClickListener: ClickListener
) :
    RecyclerView.Adapter<CompProductBusinessAdapter.ViewHolder>() {
    /**
     * Holds the listener of the most recently constructed adapter. Rows use the listener of
     * their own adapter instance.
     */
    companion object {
        /**
         * Because it is lateinit, reading it before the first adapter is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var clickListener: ClickListener
    }

    init {
        clickListener = itemClickListener
    }

    interface ClickListener {
        fun onCloseClick(item: CompetitorProductBusiness, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, RecyclerView adds the view itself when it lays out the row.
        val view = inflater.inflate(R.layout.row_bdp_comp_business, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredList[position]
        // The handler is rebound on each bind, so a reused holder reports its current item and not
        // the one it showed before.
        holder.bind(item, position, itemClickListener)
        // BufferType.SPANNABLE makes the TextView keep the spans that toSpannable returns instead
        // of flattening them to plain text.
        holder.textView.setText(filteredList[position].toSpannable(), TextView.BufferType.SPANNABLE)
    }

    override fun getItemCount(): Int {
        // The row count follows filteredList.size, so an empty list shows nothing.
        return filteredList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView
        var closeImageButton: ImageButton

        init {
            textView = view.findViewById(R.id.textView)
            closeImageButton = view.findViewById(R.id.closeImageButton)
        }

            fun bind(item: CompetitorProductBusiness, position: Int, listener: ClickListener) {
                // Item and position are captured when the row is bound.
                closeImageButton.setOnClickListener { _: View? ->
                    listener.onCloseClick(
                        item,
                        position
                    )
                }
            }
    }
}
