/*
 * Shows a list of TailProduct rows, each with its formatted text and a close button. Tapping close
 * passes that row's item and position to the ClickListener given to the constructor.
 */
package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.qDoctorProposal.TailProduct

class TailProductAdapter(
    private val context: Context,
    private var filteredList: ArrayList<TailProduct>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<TailProductAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.textView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)

        fun bind(item: TailProduct, position: Int, listener: ClickListener) {
            // The position is the one captured when this row was last bound, so it gives the row's
            // index as of that bind.
            closeImageButton.setOnClickListener { listener.onCloseClick(item, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflated layout must contain the textView and closeImageButton ids that ViewHolder
        // looks up.
        val view = LayoutInflater.from(parent.context).inflate( R.layout.row_bdp_comp_business, parent, false )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position], position, clickListener)

        // The text comes from the item's own toSpannable and is set as SPANNABLE so its spans stay
        // on the text.
        holder.textView.setText(filteredList[position].toSpannable(), TextView.BufferType.SPANNABLE)
    }

    override fun getItemCount(): Int { return filteredList.size }

    interface ClickListener {
        fun onCloseClick(item: TailProduct, position: Int)
    }
}
