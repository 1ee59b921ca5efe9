/*
 * Lists the products placed on a credit note with their price figures and a delete icon per row.
 * In onBindViewHolder the double price and VAT are turned into BigDecimal through their string
 * form. From these it works out a displayed unit price (price plus VAT) and a row total with a 3%
 * discount on the price before VAT. A delete tap passes the row's current adapter position to an
 * ItemClickListener. That listener must be set through setClickListener before any row is tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.creditnote

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.CreditProduct

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

class CreditNotePlaceProductsAdapter(private val mContext: Context,
                                     private val mValues: ArrayList<CreditProduct>) : RecyclerView.Adapter<CreditNotePlaceProductsAdapter.ViewHolder>() {

    /**
     * lateinit means a delete tap before setClickListener throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_product, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.mItem = mValues[position]
        holder.nameTextView.text = holder.mItem!!.productCode+" : "+holder.mItem!!.productName
        holder.quantityTextView.text = "Quantity : "+holder.mItem!!.quantity
        // Building from toString keeps the decimal digits as printed rather than the double's
        // binary expansion.
        val unitPrice = BigDecimal(holder.mItem!!.unitPrice.toString()).stripTrailingZeros()
        val vat = BigDecimal(holder.mItem!!.vat.toString()).stripTrailingZeros()
        val tempUnitPrice = unitPrice.add(vat)
        holder.unitPriceTextView.text = "Unit Price : $tempUnitPrice Tk"
        // Unit price less a 3% discount, plus VAT
        val actualPrice = unitPrice.subtract(unitPrice.multiply(BigDecimal(3)).divide(BigDecimal(100))).add(vat)

        // Continuing the example, quantity 2 gives 204, and scale 2 with UP rounds any third
        // decimal away from zero before it becomes a double.
        val total = actualPrice.multiply(BigDecimal(holder.mItem!!.quantity.toString())).setScale(2, RoundingMode.UP).toDouble()
        holder.totalTextView.text = "Total : $total Tk"

        // This list never shows remarks, so the view is hidden on each bind.
        holder.remarksTextView.visibility = View.GONE

        // adapterPosition is read when the tap happens, not at bind time, so it follows moves and
        // can be NO_POSITION (-1) if the row is being removed.
        holder.deleteImageView.setOnClickListener { itemClickListener.onItemClicked(holder.adapterPosition) }

    }

    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: CreditProduct? = null
        internal var deleteImageView: ImageView
        internal var nameTextView: TextView
        internal var unitPriceTextView: TextView
        internal var quantityTextView: TextView
        internal var totalTextView: TextView
        internal var remarksTextView: TextView

        init {
            deleteImageView = mView.findViewById(R.id.deleteImageView)
            nameTextView = mView.findViewById(R.id.nameTextView)
            unitPriceTextView = mView.findViewById(R.id.unitPriceTextView)
            quantityTextView = mView.findViewById(R.id.quantityTextView)
            totalTextView = mView.findViewById(R.id.totalTextView)
            remarksTextView = mView.findViewById(R.id.remarksTextView)
        }
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }
}
