/*
 * Shows a list of invoice status records in a RecyclerView, filling each row from one
 * InvoiceStatus with customer, order number, depot, three dates and NSI text. Two lists are held:
 * mList is the full source, and filteredList is the list that rows are bound from and counted, so
 * every position refers to filteredList. The Filter matches a query against customer code and
 * name, then replaces filteredList and rebinds all rows. Row clicks go to the ClickListener passed
 * to the constructor, with the item and its bound position.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceStatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.invoiceStatus.InvoiceStatus
import com.velrinex.fpm.utils.Utility

import java.util.Locale

class InvoiceStatusAdapter(
    private val context: Context,
    private var mList: ArrayList<InvoiceStatus>,
    private var filteredList: ArrayList<InvoiceStatus>,
    private val itemClickListener: ClickListener
) :
    RecyclerView.Adapter<InvoiceStatusAdapter.ViewHolder>(), Filterable {

    interface ClickListener {
        fun onItemClick(item: InvoiceStatus, position: Int)
    }

    companion object {
        /**
         * Held in the companion, so every instance shares it. Rows deliver clicks to the listener
         * of their own adapter instance.
         */
        lateinit var clickListener: ClickListener
    }

    /**
     * Each construction overwrites the shared companion field with this adapter's listener, so the
     * field holds the listener of the most recently created instance.
     */
    init {
        clickListener = itemClickListener
    }

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_invoice_status, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click handler captures the position at bind time, counted in filteredList, not in
        // mList.
        holder.bind(filteredList[position], position)
        holder.customerNameTextView.text = filteredList[position].customerCode + ": " +
                filteredList[position].customerName
        holder.orderNoTextView.text = "Order No : " + filteredList[position].orderNo
        holder.depotTextView.text = "Depot : " + filteredList[position].depotName
        // Each date string must have at least ten characters, because substring(0,10) throws on a
        // shorter one. Only those first ten characters are passed to
        // Utility.parseOrderDeliveryDate.
        holder.orderDateTextView.text = "Order Date : " +
                Utility.parseOrderDeliveryDate(filteredList[position].orderDate.substring(0,10))
        holder.invoiceDateTextView.text = "Invoice Date : " +
                Utility.parseOrderDeliveryDate(filteredList[position].invoiceDate.substring(0,10))
        holder.deliveryDateTextView.text = "Delivery Date : " +
                Utility.parseOrderDeliveryDate(filteredList[position].deliveryDate.substring(0,10))

        holder.totalTextView.text = "NSI : " + filteredList[position].nSI

        // Only the row at position 0 of the current filteredList gets bg_my_resource_brand1, so
        // after filtering, whichever item lands first takes it. Both branches set a background
        // because holders are recycled, and a holder reused at another position must lose the
        // first-row drawable.
        if (position==0) {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_my_resource_brand1)
        } else {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_my_resource_brand)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. The match is a case-insensitive substring test
             * on either customerCode or customerName, both lowercased with Locale.ROOT. For
             * example, the query "ab" keeps an item with code "XAB1" or with name "Abel Stores".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val resultList: ArrayList<InvoiceStatus>
                if (charString.isEmpty()) {
                    // An empty query returns mList itself rather than a copy, so filteredList then
                    // refers to the same list object as mList.
                    resultList = mList
                } else {
                    val listFiltered = ArrayList<InvoiceStatus>()
                    for (list in mList) {
                        if (list.customerCode.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                            || list.customerName.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            listFiltered.add(list)
                        }
                    }
                    resultList = listFiltered
                }
                val results = FilterResults()
                results.values = resultList
                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                filteredList = filterResults.values as ArrayList<InvoiceStatus>
                notifyDataSetChanged()
            }
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var orderNoTextView: TextView = view.findViewById(R.id.orderNoTextView)
        var customerNameTextView: TextView = view.findViewById(R.id.customerNameTextView)
        var depotTextView: TextView = view.findViewById(R.id.depotTextView)
        var orderDateTextView: TextView = view.findViewById(R.id.orderDateTextView)
        var invoiceDateTextView: TextView = view.findViewById(R.id.invoiceDateTextView)
        var deliveryDateTextView: TextView = view.findViewById(R.id.deliveryDateTextView)
        var totalTextView: TextView = view.findViewById(R.id.totalTextView)

        fun bind(item: InvoiceStatus, position: Int) {
            itemView.setOnClickListener {
                itemClickListener.onItemClick(item, position)
            }
        }
    }

}
