/*
 * Shows a list of Nsi items in a RecyclerView, with one inflated row per item that holds the
 * item's spannable text and a close button. A tap on a row's close button reports that item and
 * its position to the supplied ClickListener. The adapter never changes the list itself, so the
 * listener's owner must update the list and notify the adapter.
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
import com.velrinex.fpm.model.httpResponse.qDoctorProposal.Nsi

class NsiProductAdapter(
    private val context: Context, private var filteredList : ArrayList<Nsi>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<NsiProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_bdp_comp_business, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position], position, clickListener)
        // BufferType.SPANNABLE keeps the spans from toSpannable when the text is shown.
        holder.textView.setText(filteredList[position].toSpannable(), TextView.BufferType.SPANNABLE)
    }

    override fun getItemCount(): Int = filteredList.size


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView : TextView = view.findViewById(R.id.textView)
        var closeImageButton : ImageButton = view.findViewById(R.id.closeImageButton)

        fun bind(item: Nsi, position: Int, listener: ClickListener) {
            // The item and position are captured when the row is bound, so the listener gets those
            // values and not the row's current adapter position.
            closeImageButton.setOnClickListener {
                listener.onCloseClick(item, position)
            }

        }
    }


    interface ClickListener {
        fun onCloseClick(item: Nsi, position: Int)
    }
}
