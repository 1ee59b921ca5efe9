/*
 * Lists products as checkable rows that a text query can narrow, and reports checkbox changes as
 * positions in the full product list. mValues holds every product and filteredList holds what is
 * shown. The Filter builds a new sublist from mValues, and publishResults swaps it in and redraws.
 * Each row maps its shown item back to its index in mValues, so the listener gets a full-list
 * position. setClickListener must be called before any checkbox changes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Product

class ProductAdapter(
    internal var context: Context,
    private val mValues: List<Product>,
    private var filteredList: List<Product>
) :
    RecyclerView.Adapter<ProductAdapter.ViewHolder>(), Filterable {

    /**
     * Set through setClickListener; because it is lateinit, reading it before that throws.
     */
    internal lateinit var productClickListener: ProductClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_multi_select_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.mItem = filteredList[holder.adapterPosition]
        // Clears the listener left by a recycled row first. Otherwise setting isChecked from the
        // model below would report a change the user never made.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.titleTextView.text = "${holder.mItem!!.productcode} : ${holder.mItem!!.productname}"
        holder.checkBox.isChecked = holder.mItem!!.isSelected
        // Ends as the index in mValues of the last product with the same code, or 0 if none
        // matches. For example, showing code "B2" filtered out of [A1, B2, C3] gives 1, whatever
        // its filtered row position is.
        var productPosition = 0
        for (i in mValues.indices) {
            if (mValues[i].productcode == holder.mItem!!.productcode) {
                productPosition = i
            }
        }
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            productClickListener.productItemClicked(productPosition, isChecked)

        }
        // Tapping anywhere on the row toggles the checkbox, which then fires the checkbox listener
        // above.
        holder.mView.setOnClickListener {
            holder.checkBox.isChecked = !holder.checkBox.isChecked

        }
    }

    override fun getItemCount() = filteredList.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var titleTextView: TextView = mView.findViewById(R.id.titleTextView)
        internal var checkBox: CheckBox = mView.findViewById(R.id.checkBox)
        var mItem: Product? = null
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val result: List<Product>
                // An empty query shows every product. Otherwise a product is kept when its name or
                // code contains the query, ignoring case, so "ab" keeps code "AB12". Every product
                // needs a non-null name and code here.
                if (charString.isEmpty()) {
                    result = mValues
                } else {
                    val filteredList: MutableList<Product> = ArrayList()
                    for (product in mValues) {
                        if (product.productname!!.lowercase().contains(charString.lowercase()) ||
                            product.productcode!!.lowercase().contains(charString.lowercase())
                        ) {
                            filteredList.add(product)
                        }
                    }
                    result = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                filteredList = filterResults.values as List<Product>
                notifyDataSetChanged()
            }
        }
    }

    interface ProductClickListener {
        fun productItemClicked(position: Int, isChecked: Boolean)
    }

    fun setClickListener(clickListener: ProductClickListener) {
        this.productClickListener = clickListener
    }
}
