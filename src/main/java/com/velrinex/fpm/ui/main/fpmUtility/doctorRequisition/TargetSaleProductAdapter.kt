/*
 * Binds each target sale of a requisition into a row with its styled text and a close button. The
 * adapter keeps a reference to the list it was given, and a close tap only forwards the item and
 * its bound position to the ClickListener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.doctorRequisition.RequisitionTargetSale

/**
 * Shows the target sales of a requisition from the caller's list; the caller removes items and
 * refreshes.
 */
class TargetSaleProductAdapter(
    private val context: Context,
    private var items: ArrayList<RequisitionTargetSale>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<TargetSaleProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_requisition_target_sale, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.textView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)

        fun bind(item: RequisitionTargetSale, position: Int) {
            // SPANNABLE stores the text as a Spannable, so the spans built by toSpannable are
            // shown.
            textView.setText(item.toSpannable(), TextView.BufferType.SPANNABLE)
            // position is the one at bind time, so it matches the list only until the rows are
            // rebound after a change.
            closeImageButton.setOnClickListener { clickListener.onCloseClick(item, position) }
        }
    }

    interface ClickListener {
        fun onCloseClick(item: RequisitionTargetSale, position: Int)
    }
}
