/*
 * Shows SmsInvoiceMaster records as RecyclerView rows with the customer, a reformatted invoice
 * time, the level and the address, and passes taps on each row's edit icon to a ClickListener.
 * onCreateViewHolder inflates row_sms_invoice, and ViewHolder looks up its views once.
 * onBindViewHolder then fills those views from mList, which this adapter only reads.
 */
package com.velrinex.fpm.ui.main.orderCollection.smsInvoiceEdit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.smsInvoice.SmsInvoiceMaster

import java.text.SimpleDateFormat
import java.util.Locale

class SmsInvoiceRvAdapter(
    private val context: Context,
    private var mList: ArrayList<SmsInvoiceMaster>,
    private val clickListener: ClickListener,
) : RecyclerView.Adapter<SmsInvoiceRvAdapter.ViewHolder>() {

    /**
     * Keeps the row's view references, so binding a recycled row reuses them instead of searching
     * the layout again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var editImageView: ImageView = view.findViewById(R.id.editImageView)
        var customerNameTextView: TextView = view.findViewById(R.id.customerNameTextView)
        var invoiceTimeTextView: TextView = view.findViewById(R.id.invoiceTimeTextView)
        var level1TextView: TextView = view.findViewById(R.id.level1TextView)
        var addressTextView: TextView = view.findViewById(R.id.addressTextView)

        fun bind(
            item: SmsInvoiceMaster,
            position: Int,
            listener: ClickListener
        ) {
            // The item and position are captured when the row is bound, so the edit callback
            // reports the values from that row's latest bind.
            editImageView.setOnClickListener {
                listener.onEditClicked(item, position)
            }
        }
    }


    interface ClickListener {
        fun onEditClicked(item: SmsInvoiceMaster, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_sms_invoice, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val curItem = mList[position]
        holder.bind(curItem, position, clickListener)
        // Code and name are joined with a colon, so code A1 and name Shop display as A1:Shop.
        holder.customerNameTextView.text =
            mList[holder.bindingAdapterPosition].customerCode +
                    ":" + mList[holder.bindingAdapterPosition].customerName
        // invTime must match this input pattern, otherwise parse throws. The date is then
        // rewritten as day, short month, year and 12-hour time. Both patterns use the device
        // locale for month names and AM/PM.
        val ipSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = ipSdf.parse(mList[holder.bindingAdapterPosition].invTime)
        val opSdf = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())
        holder.invoiceTimeTextView.text = opSdf.format(date!!)
        holder.level1TextView.text = "Level1: ${mList[holder.bindingAdapterPosition].level1}"
        holder.addressTextView.text = mList[holder.bindingAdapterPosition].add1.toString()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
