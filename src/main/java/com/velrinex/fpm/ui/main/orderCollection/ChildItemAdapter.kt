/*
 * Lists an order's products as read-only RecyclerView rows, one per OrderProduct in the list given
 * at construction, which is stored as passed. Each row inflates row_order_product. Binding writes
 * the code and name, the piece price with vat, quantity and pack, a rounded total, and any
 * remarks.
 */
package com.velrinex.fpm.ui.main.orderCollection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderProduct
import java.math.BigDecimal
import java.math.RoundingMode

class ChildItemAdapter(
    childItemList: List<OrderProduct>,
    val mContext: Context
) : RecyclerView.Adapter<ChildItemAdapter.ChildViewHolder>() {

    private val ChildItemList: List<OrderProduct>

    init {
        ChildItemList = childItemList
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ChildViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_order_product, viewGroup, false)

        return ChildViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.mProductItem = ChildItemList[position]

        holder.nameTextView.text = "${holder.mProductItem.productCode} : ${holder.mProductItem.productName}"

        // The unit price is unitPrice + vat formatted to two places, so 2.0 + 0.5 shows "2.50".
        // The total below is built from unitPriceWithVat instead.
        holder.unitPriceTextView.text =
            "Unit Price: ${"%.2f".format((holder.mProductItem.unitPrice + holder.mProductItem.vat))} Tk"
        holder.quantityTextView.text = "Quantity: ${holder.mProductItem.quantity}   Pack: ${holder.mProductItem.packsize}"

        val totalPrice =
            holder.mProductItem.unitPriceWithVat * BigDecimal(holder.mProductItem.quantity)
        // Rounds the total away from zero to two places, computed from the doubles' decimal
        // strings so 1.1 * 3 is 3.3, not 3.31; e.g. 2.5 * 3 = 7.5 prints as "7.5" and 10.333 as "10.34".
        val totalPriceRounded = totalPrice.setScale(2, RoundingMode.UP).toDouble()
        holder.productTotalTextView.text = "Total : $totalPriceRounded Tk"

        // This uses isEmpty rather than isNullOrEmpty. Visibility is set in both branches because
        // a recycled holder keeps the previous row's state.
        if(holder.mProductItem.remarks.isEmpty())
            holder.remarksTextView.visibility = View.GONE
        else {
            holder.remarksTextView.visibility = View.VISIBLE
            holder.remarksTextView.text = "Remarks : ${holder.mProductItem.remarks}"
        }
    }

    override fun getItemCount(): Int {
        return ChildItemList.size
    }

    /**
     * mProductItem is lateinit and is set first thing in onBindViewHolder. Reading it before any
     * bind throws UninitializedPropertyAccessException.
     */
    inner class ChildViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        lateinit var mProductItem: OrderProduct
        var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        var unitPriceTextView: TextView = mView.findViewById(R.id.unitPriceTextView)
        var quantityTextView: TextView = mView.findViewById(R.id.quantityTextView)
        var productTotalTextView: TextView = mView.findViewById(R.id.productTotalTextView)
        var remarksTextView: TextView = mView.findViewById(R.id.remarksTextView)
    }
}
