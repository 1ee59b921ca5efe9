/*
 * Shows the products added to an order as RecyclerView rows, one per OrderProduct in the list
 * passed in. onCreateViewHolder inflates row_product, and onBindViewHolder fills it with piece or
 * carton wording and prices, depending on whether cartonSize is set. Tapping a row's delete icon
 * reports that row's position to itemClickListener. The adapter never changes the list or calls
 * notify methods itself.
 */
package com.velrinex.fpm.ui.main.orderCollection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderProduct
import java.math.BigDecimal
import java.math.RoundingMode

class AddedProductsRVAdapter(
    private val mContext: Context,
    private val mValues: ArrayList<OrderProduct>
) : RecyclerView.Adapter<AddedProductsRVAdapter.ViewHolder>() {

    /**
     * With no listener set, taps on the delete icon are ignored. The listener can be set here
     * directly or through setClickListener.
     */
    var itemClickListener: ItemClickListener? = null

    /**
     * Looks up a row's views once, when the row is created, so each rebind only sets text and
     * visibility. mItem holds the product last bound to the row.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: OrderProduct? = null
        internal var deleteImageView: ImageView? = mView.findViewById(R.id.deleteImageView)
        internal var nameTextView: TextView? = mView.findViewById(R.id.nameTextView)
        internal var unitPriceTextView: TextView? = mView.findViewById(R.id.unitPriceTextView)
        internal var quantityTextView: TextView? = mView.findViewById(R.id.quantityTextView)
        internal var totalTextView: TextView? = mView.findViewById(R.id.totalTextView)
        internal var remarksTextView: TextView = mView.findViewById(R.id.remarksTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_product, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]

        holder.nameTextView!!.text =
            "${holder.mItem!!.productCode} : ${holder.mItem!!.productName}"

        // With no cartonSize, prices are per piece. For example, unitPrice 10.0 and vat 1.5 with
        // quantity 3 show "Unit Price : 11.50 Tk" and "Total : 34.50 Tk".
        if (holder.mItem!!.cartonSize.isNullOrEmpty()) {

            holder.quantityTextView!!.text =
                "Quantity : ${holder.mItem!!.quantity} piece (${holder.mItem!!.packsize})"

            holder.unitPriceTextView!!.text =
                "Unit Price : ${"%.2f".format((holder.mItem!!.unitPrice + holder.mItem!!.vat))} Tk"

            val totalCost =
                (holder.mItem!!.unitPrice + holder.mItem!!.vat) * (holder.mItem!!.quantity).toDouble()

            holder.totalTextView!!.text =
                "Total : ${"%.2f".format(totalCost)} Tk"

        } else {
            holder.quantityTextView!!.text =
                "Quantity : ${holder.mItem!!.quantity} carton, pack size: (${holder.mItem!!.packsize})"

            // The carton price is the piece price with vat times the carton size, so 11.5 with
            // cartonSize "12" shows 138.00. toInt() throws NumberFormatException if cartonSize is
            // not a whole number.
            val unitPrice = ((holder.mItem!!.unitPrice + holder.mItem!!.vat) *
                    (holder.mItem!!.cartonSize!!.toInt()))

            holder.unitPriceTextView!!.text =
                "Unit Price : ${"%.2f".format(unitPrice)} Tk"

            // Unlike the unit price, this total is built from unitPriceWithVat in BigDecimal
            // rather than from unitPrice + vat as Doubles.
            val totalCost =
                (holder.mItem!!.unitPriceWithVat *
                        BigDecimal(holder.mItem!!.cartonSize!!.toInt())) *
                        BigDecimal(holder.mItem!!.quantity)

            // Rounds away from zero to two places, computed from the doubles' decimal strings so
            // 1.1 * 3 is 3.3, not 3.31; e.g. 126.001 becomes 126.01. It is printed as a Double, so
            // 126.0 shows as "126.0".
            val totalPreciseCost =
                totalCost.setScale(2, RoundingMode.UP)
                    .toDouble()

            holder.totalTextView!!.text =
                "Total : $totalPreciseCost Tk"
        }


        // Both branches set visibility because holders are recycled. Otherwise a row that once
        // showed remarks would keep them visible for an item without any.
        if (holder.mItem?.remarks.isNullOrEmpty())
            holder.remarksTextView.visibility = View.GONE
        else {
            holder.remarksTextView.visibility = View.VISIBLE
            holder.remarksTextView.text = "Remarks : ${holder.mItem?.remarks}"
        }

        holder.deleteImageView!!.setOnClickListener {
            // The position is read at tap time, not taken from bind time, so it follows moves made
            // since binding. It is RecyclerView.NO_POSITION (-1) while the row has no adapter
            // position.
            itemClickListener?.onItemClicked(holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    // allows clicks events to be caught
    fun setClickListener(clickListener: ItemClickListener?) {
        itemClickListener = clickListener
    }
}
