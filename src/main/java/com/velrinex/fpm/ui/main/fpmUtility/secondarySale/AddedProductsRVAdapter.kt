/*
 * Shows a list of SalesProduct entries as rows inflated from row_product, each with a
 * code-and-name line and a quantity line, while the unit price and total views stay hidden. Row
 * count and contents come straight from the caller's list at bind time. Tapping a row's delete
 * icon sends that row's current position to the listener, which setClickListener must supply
 * first.
 */
package com.velrinex.fpm.ui.main.fpmUtility.secondarySale

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.SalesProduct

import java.util.ArrayList

class AddedProductsRVAdapter(private val mContext: Context, private val mValues: ArrayList<SalesProduct>) :
    RecyclerView.Adapter<AddedProductsRVAdapter.ViewHolder>() {
    /**
     * Stays unset until setClickListener runs, so a delete tap before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: SalesProduct? = null
        internal var deleteImageView: ImageView
        internal var nameTextView: TextView
        internal var unitPriceTextView: TextView
        internal var quantityTextView: TextView
        internal var totalTextView: TextView

        init {
            deleteImageView = mView.findViewById(R.id.deleteImageView)
            nameTextView = mView.findViewById(R.id.nameTextView)
            unitPriceTextView = mView.findViewById(R.id.unitPriceTextView)
            quantityTextView = mView.findViewById(R.id.quantityTextView)
            totalTextView = mView.findViewById(R.id.totalTextView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_product, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]
        // For example, code "A1" and name "Soap" display as "A1 : Soap".
        holder.nameTextView.text = holder.mItem!!.productCode + " : " + holder.mItem!!.productName
        // Both views are hidden on every bind, so price and total never appear in these rows.
        holder.unitPriceTextView.visibility = View.GONE
        holder.totalTextView.visibility = View.GONE
        // For example, quantity 5 and packsize "Box" display as "Quantity : 5 piece Box".
        holder.quantityTextView.text = "Quantity : " + holder.mItem!!.quantity + " piece "+ holder.mItem!!.packsize
        // Reads adapterPosition at tap time, so the index stays correct after earlier rows are
        // removed, but it is -1 (NO_POSITION) if the holder has been detached.
        holder.deleteImageView.setOnClickListener { itemClickListener.onItemClicked(holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }
}
