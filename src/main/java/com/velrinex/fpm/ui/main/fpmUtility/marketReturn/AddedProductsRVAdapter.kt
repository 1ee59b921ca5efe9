/*
 * Lists the products queued for a market return, one row per ReturnProduct in mValues, with code,
 * name, quantity, VAT-inclusive unit price and line total. Prices are added and multiplied as
 * BigDecimal, so the total is rounded only once, upward, to two decimals. Tapping a row's delete
 * icon passes that row's position to the ItemClickListener, which setClickListener must assign
 * first. The adapter itself never changes mValues.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.ReturnProduct
import java.math.BigDecimal
import java.math.RoundingMode

class AddedProductsRVAdapter(private val mContext: Context, private val mValues: ArrayList<ReturnProduct>) :
    RecyclerView.Adapter<AddedProductsRVAdapter.ViewHolder>() {

    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_product, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]
        holder.nameTextView.text = "${holder.mItem!!.productCode} : ${holder.mItem!!.productName}"
        holder.quantityTextView.text = "Quantity : ${holder.mItem!!.quantity}"
        // Each amount is built from its string form, and stripTrailingZeros drops padding zeros.
        // The unit price shown already includes VAT.
        val unitPrice = BigDecimal(holder.mItem!!.unitPrice.toString()).stripTrailingZeros()
        val vat = BigDecimal(holder.mItem!!.vat.toString()).stripTrailingZeros()
        val unitPriceWithVat = unitPrice + vat
        holder.unitPriceTextView.text = "Unit Price : $unitPriceWithVat Tk"
        // For example, unit price 12.5 plus VAT 0.625 gives 13.125. With quantity 3 that is
        // 39.375, which RoundingMode.UP raises to 39.38.
        val total =
            (unitPriceWithVat * BigDecimal(holder.mItem!!.quantity.toString()))
                .setScale(2, RoundingMode.UP)
                .toDouble()
        holder.totalTextView.text = "Total : $total Tk"
        // The remarks view from row_product is always hidden in this list.
        holder.remarksTextView.visibility = View.GONE
        holder.deleteImageView.setOnClickListener {
            // absoluteAdapterPosition is read when the click happens, so it gives the row's place
            // at click time rather than at bind time.
            itemClickListener.onItemClicked(holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: ReturnProduct? = null
        internal var deleteImageView: ImageView = mView.findViewById<ImageView>(R.id.deleteImageView)
        internal var nameTextView: TextView = mView.findViewById<TextView>(R.id.nameTextView)
        internal var unitPriceTextView: TextView = mView.findViewById<TextView>(R.id.unitPriceTextView)
        internal var quantityTextView: TextView = mView.findViewById<TextView>(R.id.quantityTextView)
        internal var totalTextView: TextView = mView.findViewById<TextView>(R.id.totalTextView)
        internal var remarksTextView: TextView = mView.findViewById<TextView>(R.id.remarksTextView)
    }

    interface ItemClickListener {
        fun onItemClicked(position:Int)
    }
}
