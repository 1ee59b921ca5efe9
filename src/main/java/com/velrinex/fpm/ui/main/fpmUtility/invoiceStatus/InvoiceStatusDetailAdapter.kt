/*
 * Shows the product lines of one invoice in a RecyclerView, binding each InvoiceStatusProduct to
 * its product code and name, sales and bonus quantities, and NSI. Rows are inflated from
 * row_invoice_detail and bound directly from mList. There is no filter, so positions index mList
 * directly and getItemCount is its size.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceStatus

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.invoiceStatus.InvoiceStatusProduct

class InvoiceStatusDetailAdapter(
    private val context: Context,
    private var mList: ArrayList<InvoiceStatusProduct>
) :
    RecyclerView.Adapter<InvoiceStatusDetailAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_invoice_detail, parent, false)
        return ViewHolder(view)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind attaches a click listener with an empty body, so tapping a row has no effect here.
        holder.bind(mList[position], position)
        holder.productTextView.text = mList[position].productCode + ": " +
                mList[position].productName
        holder.salesTextView.text = "Sales Quantity : " +
                mList[position].salesQTY
        holder.bonusTextView.text = "Bonus Quantity : " +
                mList[position].bonusQTY
        holder.nsiTextView.text = "NSI : " + mList[position].nSI


        // The first row gets bg_my_resource_brand1 and every other row gets bg_my_resource_brand.
        // Both branches set the background so that a recycled holder never keeps the first-row
        // drawable at another position.
        if (position==0) {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_my_resource_brand1)
        } else {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_my_resource_brand)
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up once per holder by the IDs shown, and onBindViewHolder writes the
         * product, sales, bonus and NSI text into these four fields in that order.
         */
        var productTextView: TextView = view.findViewById(R.id.ttyTextView)
        var salesTextView: TextView = view.findViewById(R.id.invoiceNoTextView)
        var bonusTextView: TextView = view.findViewById(R.id.invoiceDateTextView)
        var nsiTextView: TextView = view.findViewById(R.id.nsiTextView)

        fun bind(item: InvoiceStatusProduct, position: Int) {
            itemView.setOnClickListener {
            }
        }
    }

}
