/*
 * Shows a list of products by name, each row with a delete icon that reports its row position to a
 * listener. This adapter only reads the given list and never changes it. The listener, set through
 * setClickListener, decides what a tap does.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Product

class SelectedProductAdapter(internal var context: Context,private val mValues: List<Product>)
    : RecyclerView.Adapter<SelectedProductAdapter.ViewHolder>() {

    /**
     * Must be set through setClickListener before any delete icon is tapped, or reading this
     * lateinit field throws.
     */
    internal lateinit var productClickListener: SelectedProductClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]
        holder.itemTextView.text = holder.mItem!!.productname

        // The position is captured when the row is bound, so the listener gets the index into the
        // list as of that bind.
        holder.deleteImageView.setOnClickListener {
            productClickListener.selectedProductItemClicked(position)

        }

    }

    override fun getItemCount(): Int {
        return mValues.size
    }


    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var itemTextView: TextView = mView.findViewById<View>(R.id.itemTextView) as TextView
        var mItem: Product? = null
        internal var deleteImageView: ImageView = mView.findViewById<View>(R.id.deleteImageView) as ImageView
    }

    fun setClickListener(clickListener: SelectedProductClickListener) {
        productClickListener = clickListener
    }


    interface SelectedProductClickListener {
        fun selectedProductItemClicked(position: Int)


    }
}
