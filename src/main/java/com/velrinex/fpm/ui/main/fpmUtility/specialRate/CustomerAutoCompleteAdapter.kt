/*
 * Backs a customer autocomplete dropdown. The Filter always searches mValues, the full list also
 * handed to the ArrayAdapter superclass, on the filter's worker thread. publishResults then swaps
 * filteredList and calls notifyDataSetChanged, so getView, getCount and getItem redraw from the
 * new result. Rows are inflated once and reused through a ViewHolder kept in each row's tag.
 */
package com.velrinex.fpm.ui.main.fpmUtility.specialRate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Customer

import java.util.Locale

class CustomerAutoCompleteAdapter(private val mContext: Context, private val mValues: ArrayList<Customer>, filterValues: ArrayList<Customer>) : ArrayAdapter<Customer>(mContext, 0, mValues), Filterable {

    /**
     * Starts as filterValues and decides which rows show until the first filter run replaces it.
     */
    private var filteredList = filterValues
    internal lateinit var itemClickListener: ItemClickListener

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View
        val holder: ViewHolder

        // A row is inflated only when no recycled view is offered, and its holder is stored in the
        // tag so reuse skips the view lookups.
        if (convertView == null) {
            val inflator: LayoutInflater = LayoutInflater.from(parent.context)
            row = inflator.inflate(R.layout.row_customer, parent, false)
            holder = ViewHolder(row).apply {
                mItem = filteredList[position]
                nameTextView = row.findViewById(R.id.nameTextView)
                mobileTextView = row.findViewById(R.id.mobileTextView)
                addressTextView = row.findViewById(R.id.addressTextView)
                row.tag = this

            }

        } else {
            row = (convertView)!!
            holder = row.tag as ViewHolder
            // A recycled row still takes the customer at this position, so it never shows the
            // previous item's text.
            holder.mItem = filteredList[position]
        }
        // New and reused rows are both filled here, from name, mobile and add1.
        holder.mItem?.let {
            holder.nameTextView.text = it.customername
            holder.mobileTextView.text = it.mobile
            holder.addressTextView.text = it.add1
        }

        return row

    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var nameTextView: TextView
        internal var mobileTextView: TextView
        internal var addressTextView: TextView
        var mItem: Customer? = null

        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            mobileTextView = mView.findViewById(R.id.mobileTextView)
            addressTextView = mView.findViewById(R.id.addressTextView)
        }

    }

    /**
     * The count follows filteredList, not mValues, so the dropdown size matches the last filter
     * result.
     */
    override fun getCount(): Int {
        return filteredList.count()
    }

    override fun getItem(position: Int): Customer? {
        return filteredList[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSeq: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                // Because of isNotBlank, a whitespace-only query such as "  " counts as no query
                // and returns the full list.
                if (charSeq != null && charSeq.isNotEmpty() && charSeq.isNotBlank()) {
                    val tempList = ArrayList<Customer>()
                    // keep customers whose name contains the query, ignoring case
                    mValues.forEach {
                        // For example, "Ram" lowered to "ram" matches "Shriram Traders", since
                        // "shriram traders" contains it; Locale.ROOT keeps the lowercasing the
                        // same whatever the device locale is.
                        if (it.customername!!.lowercase(Locale.ROOT).contains(charSeq.toString().lowercase(Locale.ROOT))) {
                            tempList.add(it)
                        }
                    }

                    filterResults.count = tempList.size
                    filterResults.values = tempList

                } else {
                    // No query hands the full list to publishResults, which restores it and notifies.
                    filterResults.count = mValues.size
                    // This passes mValues itself, so after publishResults filteredList is the same
                    // list object as mValues.
                    filterResults.values = mValues

                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Every run replaces filteredList, so a query with no matches shows no rows.
                if (filterResults.values != null) {
                    // The cast holds because both branches of performFiltering store an
                    // ArrayList<Customer>.
                    filteredList = filterResults.values as ArrayList<Customer>
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * setClickListener must run before itemClickListener is read, because reading an unset
     * lateinit property throws.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

}
