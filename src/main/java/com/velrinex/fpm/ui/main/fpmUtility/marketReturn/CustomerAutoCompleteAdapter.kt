/*
 * Supplies customer rows to an auto-complete dropdown, showing each customer's name, mobile and
 * first address line. The adapter holds two lists: mValues, the full set the filter searches, and
 * filteredList, which getView, getCount and getItem all read. Each filter run builds a list on a
 * background pass, and publishResults swaps it into filteredList before asking the view to redraw.
 * Until the first run, rows come from the constructor's filterValues, not from mValues.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn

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

class CustomerAutoCompleteAdapter(private val mContext: Context, private val mValues: ArrayList<Customer>, filterValues: ArrayList<Customer>): ArrayAdapter<Customer>(mContext, 0, mValues), Filterable {

    private var filteredList: List<Customer> = ArrayList()
    init {
        // The caller's list is kept by reference, so later changes to it show up in the rows until
        // a filter run replaces it.
        filteredList = filterValues
    }

    /**
     * Reading this before setClickListener assigns it throws, because it is lateinit.
     */
    internal lateinit var itemClickListener: ItemClickListener

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var row = convertView
        lateinit var holder: CustomerAutoCompleteAdapter.ViewHolder

        // A row is inflated only when there is no recycled view, and its holder is stored in the
        // tag so a reused row skips the lookups.
        if (row == null) {

            val inflater = LayoutInflater.from(parent.context)
            row = inflater.inflate(R.layout.row_customer, parent, false)

            holder = ViewHolder(row)
            holder.nameTextView = row.findViewById(R.id.nameTextView)
            holder.mobileTextView = row.findViewById(R.id.mobileTextView)
            holder.addressTextView = row.findViewById(R.id.addressTextView)

            row.tag = holder
        } else {
            holder = row.tag as CustomerAutoCompleteAdapter.ViewHolder
        }

        // The position indexes filteredList, so it must stay below getCount.
        holder.mItem = filteredList[position]
        holder.mItem?.let { holder.nameTextView.text = it.customername }
        holder.mItem?.let { holder.mobileTextView.text = it.mobile }
        holder.mItem?.let { holder.addressTextView.text = it.add1 }

        return row!!
    }
    /**
     * Counting filteredList rather than the ArrayAdapter's own mValues keeps the dropdown size in
     * step with the rows getView draws.
     */
    override fun getCount(): Int {
        return filteredList.size
    }

    override fun getItem(position: Int): Customer? {
        return filteredList[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null, empty or whitespace-only query returns the whole mValues list.
                if (charSequence != null && charSequence.isNotEmpty() && !charSequence.isBlank()) {
                    val tempList = ArrayList<Customer>()
                    // keep customers whose name contains the query, ignoring case
                    for (item in mValues) {
                        // For example, the query "AN" becomes "an" and matches a customer named
                        // "Daniel".
                        if (item.customername!!.lowercase().contains(charSequence.toString().lowercase())) {
                            tempList.add(item)
                        }
                    }
                    results.values = tempList
                    results.count = tempList.size
                } else {
                    results.values = mValues
                    results.count = mValues.size
                }
                return results
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Every run replaces filteredList, so a query with no matches shows no rows.
                if (filterResults.values != null) {
                    // This cast holds because performFiltering only ever stores an ArrayList.
                    filteredList = filterResults.values as ArrayList<Customer>
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Customer? = null
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var mobileTextView: TextView = mView.findViewById(R.id.mobileTextView)
        internal var addressTextView: TextView = mView.findViewById(R.id.addressTextView)
    }

    // allows clicks events to be caught
    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }
}
