/*
 * Shows a list of ProductDetail records in a RecyclerView using the row_product_detail layout. The
 * ViewHolder finds each row's three TextViews once, and onBindViewHolder refills them for each
 * item. onBindViewHolder also sets a click handler that passes the bound position to the
 * constructor's ItemClickListener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.customerOpportunity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.customerCoverage.ProductDetail

class ProductDetailRVAdapter(
        private val mContext: Context,
        private val mValues: List<ProductDetail>, private val listener: ItemClickListener
) : RecyclerView.Adapter<ProductDetailRVAdapter.ViewHolder>() {
    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    init {
        // Each new instance overwrites the one companion listener shared by all
        // ProductDetailRVAdapter objects.
        Companion.clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // With attachToRoot false, the row gets the parent's layout params, and RecyclerView
        // attaches the row itself.
        val view: View = inflater.inflate(R.layout.row_product_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mValues[position], position, listener)
        holder.mItem = mValues.get(position)

        // Code and name share one line, so code P10 with name Soap shows as "P10 : Soap".
        holder.nameTextView.text = holder.mItem!!.productCode + " : " + holder.mItem!!.productName
        holder.salesTextView.text = "Sales Qty : " + holder.mItem!!.salesQTY
        holder.nsiTextView.text = "NSI : " + holder.mItem!!.nsi
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: ProductDetail? = null
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var salesTextView: TextView = mView.findViewById(R.id.salesTextView)
        internal var nsiTextView: TextView = mView.findViewById(R.id.nsiTextView)

        fun bind(
                item: ProductDetail,
                position: Int,
                listener: ItemClickListener
        ) {
            // Holders are reused, so setting the handler on each bind replaces the one left from
            // the row's earlier position.
            itemView.setOnClickListener { listener.onItemClicked(position) }
        }
    }

    companion object {
        lateinit var clickListener: ItemClickListener
    }
}
