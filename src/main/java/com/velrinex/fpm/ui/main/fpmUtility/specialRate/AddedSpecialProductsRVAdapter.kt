/*
 * Lists special-rate products as removable rows, using the same row layout as the other-products
 * list but filling the batch slot with the special price. RecyclerView inflates rows through
 * onCreateViewHolder, fills each one from filteredList by index in onBindViewHolder, and takes the
 * row count from getItemCount. A close tap sends the SpecialProduct and the index it was bound at
 * to the ClickListener, which decides what to remove. filteredList is only read here.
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
import com.velrinex.fpm.ui.main.fpmUtility.specialRate.model.SpecialProductResponse

class AddedSpecialProductsRVAdapter(
    private val context: Context,
    private var filteredList: ArrayList<SpecialProductResponse.Data.SpecialProduct>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<AddedSpecialProductsRVAdapter.ViewHolder>() {



    interface ClickListener {
        fun onCloseClick(item: SpecialProductResponse.Data.SpecialProduct, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var expiryDateLblTextView: TextView = view.findViewById(R.id.expiryDateLblTextView)
        var expiryDateTextView: TextView = view.findViewById(R.id.expiryDateTextView)
        var batchNoLblTextView: TextView = view.findViewById(R.id.batchNoLblTextView)
        var batchNoTextView: TextView = view.findViewById(R.id.batchNoTextView)
        var quantityTextView: TextView = view.findViewById(R.id.quantityTextView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)
        var mItem: SpecialProductResponse.Data.SpecialProduct? = null

        /**
         * Replaces the close handler on each bind, so the listener gets the item and index from
         * the latest binding of this holder. That index is fixed at bind time.
         */
        fun bind(
                item: SpecialProductResponse.Data.SpecialProduct, position: Int, listener: AddedSpecialProductsRVAdapter.ClickListener) {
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


    /**
     * Every view is set on each bind, because holders are reused across rows and would otherwise
     * keep an earlier row's text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(filteredList[position], position, clickListener)
        holder.mItem = filteredList[position]
        holder.nameTextView.text =
            holder.mItem!!.ProductCode.toString() + " : " + holder.mItem!!.ProductName

        // The expiry and batch views are relabelled to show pack size and special price instead.
        holder.expiryDateLblTextView.text = "Pack Size :"
        holder.expiryDateTextView.text = holder.mItem!!.PackSize.toString()
        holder.batchNoLblTextView.text = "Special Price :"

        // SpecialPrice is formatted to two decimals in the default locale, so 99 shows as "99.00
        // Tk".
        holder.batchNoTextView.text =
            String.format("%.2f", holder.mItem!!.SpecialPrice.toDouble()) + " Tk"
        // The quantity view is hidden for every row in this list.
        holder.quantityTextView.visibility = View.GONE


    }

    override fun getItemCount(): Int {
        return filteredList.size
    }
}
