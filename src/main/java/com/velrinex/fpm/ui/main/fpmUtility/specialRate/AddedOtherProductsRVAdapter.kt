/*
 * Shows Product entries as removable rows, reusing the replacement-product row layout with its
 * expiry and batch slots relabelled as pack size and unit price. RecyclerView calls
 * onCreateViewHolder to inflate a row, onBindViewHolder to fill it from filteredList at a given
 * index, and getItemCount to size the list from that same list. Tapping a row's close button
 * passes the Product and its bound index to the ClickListener. The adapter never changes
 * filteredList itself.
 */
package com.velrinex.fpm.ui.main.fpmUtility.specialRate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Product

class AddedOtherProductsRVAdapter(
    private val context: Context,
    private var filteredList: ArrayList<Product>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<AddedOtherProductsRVAdapter.ViewHolder>() {



    interface ClickListener {
        fun onCloseClick(item: Product, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var expiryDateLblTextView: TextView = view.findViewById(R.id.expiryDateLblTextView)
        var expiryDateTextView: TextView = view.findViewById(R.id.expiryDateTextView)
        var batchNoLblTextView: TextView = view.findViewById(R.id.batchNoLblTextView)
        var batchNoTextView: TextView = view.findViewById(R.id.batchNoTextView)
        var quantityTextView: TextView = view.findViewById(R.id.quantityTextView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)
        var mItem: Product? = null

        /**
         * Sets a fresh handler on every bind, so a recycled holder reports the item and index it
         * was last bound with, not those of an earlier row.
         */
        fun bind(item: Product, position: Int, listener: AddedOtherProductsRVAdapter.ClickListener) {
            closeImageButton.setOnClickListener {
                listener.onCloseClick(item, position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_add_replacement_product, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(filteredList[position], position, clickListener)
        holder.mItem = filteredList[position]
        holder.nameTextView.text =
            holder.mItem!!.productcode.toString() + " : " + holder.mItem!!.productname

        // Labels are rewritten on each bind because the layout's views are meant for expiry and
        // batch data.
        holder.expiryDateLblTextView.text = "Pack Size :"
        holder.expiryDateTextView.text = holder.mItem!!.packsize.toString()
        holder.batchNoLblTextView.text = "Unit Price :"

        // unitprice must be non-null or the !! throws; it is shown with two decimals in the
        // default locale, so 12.5 becomes "12.50 Tk".
        holder.batchNoTextView.text =
            String.format("%.2f", holder.mItem!!.unitprice!!.toDouble()) + " Tk"
        // Hidden on every bind, so recycled rows never show a quantity.
        holder.quantityTextView.visibility = View.GONE


    }

    override fun getItemCount(): Int {
        return filteredList.size
    }
}
