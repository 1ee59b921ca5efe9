/*
 * Shows a list of DspProduct entries as rows. Each row has styled text from the item's
 * toSpannable() and a close button. Binding passes the item and its bound position to a
 * ClickListener kept in a companion object. That listener is shared by every instance of this
 * adapter and is replaced each time one is constructed.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dsp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.dsp.DspProduct

class DspProductAdapter(
    private val context: Context,
    private var filteredList: ArrayList<DspProduct>,
    itemClickListener: ClickListener
) : RecyclerView.Adapter<DspProductAdapter.ViewHolder>() {


    /**
     * Overwrites the shared listener, so rows of any existing adapter report to the listener of
     * the most recently created one.
     */
    init {
        clickListener = itemClickListener
    }

    companion object {
        lateinit var clickListener: ClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DspProductAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.row_bdp_comp_business,
            parent, false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: DspProductAdapter.ViewHolder, position: Int) {
        val item: DspProduct = filteredList[position]

        // Call the bind function here and pass the shared click listener
        holder.bind(item, position, clickListener)

        holder.textView.setText(
            filteredList[position].toSpannable(),
            TextView.BufferType.SPANNABLE
        )

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.textView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)

        /**
         * The lambda captures item and position as they are at this bind, and a new lambda
         * replaces the old one each time a recycled holder is rebound.
         */
        fun bind(item: DspProduct, position: Int, listener: ClickListener) {

            // Set up the click listener for the close button
            closeImageButton.setOnClickListener {
                listener.onCloseClick(item, position)
            }
        }
    }

    interface ClickListener {
        fun onCloseClick(item: DspProduct, position: Int)

    }
}
