/*
 * Shows a list of InvoiceDetail records in a RecyclerView, one row_invoice_detail row per item.
 * onCreateViewHolder inflates a row, and the ViewHolder looks up its four TextViews once.
 * onBindViewHolder then fills those views with labelled field values and wires the row click to
 * the ItemClickListener given to the constructor. Each construction also stores that listener in a
 * companion field shared by every instance of this class.
 */
package com.velrinex.fpm.ui.main.fpmUtility.customerOpportunity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.customerCoverage.InvoiceDetail

class InvoiceDetailRVAdapter(
        private val mContext: Context,
        private val mValues: List<InvoiceDetail>, private val listener: ItemClickListener
) : RecyclerView.Adapter<InvoiceDetailRVAdapter.ViewHolder>() {
    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }
    init {
        // The companion field is shared, so the adapter built last sets the value seen by all
        // instances.
        Companion.clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.row_invoice_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mValues[position], position, listener)
        holder.mItem = mValues.get(position)
        // mItem was set just above, so the !! cannot meet null here; an invoiceNo of INV1 shows as
        // "Invoice No : INV1".
        holder.invoiceNoTextView.text = "Invoice No : " + holder.mItem!!.invoiceNo
        holder.invoiceDateTextView.text = "Invoice Date : " + holder.mItem!!.invoiceDate
        holder.ttyTextView.text = "Territory : " + holder.mItem!!.territory
        holder.nsiTextView.text = "NSI : " + holder.mItem!!.nsi
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return mValues.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: InvoiceDetail? = null
        internal var ttyTextView: TextView = mView.findViewById(R.id.ttyTextView)
        internal var invoiceNoTextView: TextView = mView.findViewById(R.id.invoiceNoTextView)
        internal var invoiceDateTextView: TextView = mView.findViewById(R.id.invoiceDateTextView)
        internal var nsiTextView: TextView = mView.findViewById(R.id.nsiTextView)
        fun bind(
                item: InvoiceDetail,
                position: Int,
                listener: ItemClickListener
        ) {
            // Calls the listener passed in at bind time and reports the position captured when
            // this row was bound.
            itemView.setOnClickListener { listener.onItemClicked(position) }
        }
    }

    companion object {
        lateinit var clickListener: ItemClickListener
    }
}
