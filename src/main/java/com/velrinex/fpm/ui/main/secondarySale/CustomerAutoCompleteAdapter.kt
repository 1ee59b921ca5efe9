/*
 * Backs a filterable dropdown of customers, with each row showing name, mobile and address, and
 * narrows the rows by name as the user types. The Filter always searches the full mValues list.
 * publishResults swaps the result into filteredList and notifies observers, so getCount, getItem
 * and getView all read the current filtered rows. The click listener can be set but is only stored
 * here.
 */
package com.velrinex.fpm.ui.main.secondarySale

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

class CustomerAutoCompleteAdapter(
    private val mContext: Context,
    private val mValues: ArrayList<Customer>,
    filterValues: ArrayList<Customer>
) : ArrayAdapter<Customer>(mContext, 0, mValues), Filterable {

    /**
     * Rows currently shown. Row counts and lookups index this list rather than the base data
     * handed to ArrayAdapter.
     */
    private var filteredList: List<Customer> = ArrayList()
    /**
     * Declared lateinit, so reading it before setClickListener has run throws.
     */
    internal lateinit var itemClickListener: ItemClickListener

    init {
        this.filteredList = filterValues
    }

    /**
     * Used only as a tag object for list view recycling. It caches the three text views and the
     * customer last shown in the row.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var mobileTextView: TextView = mView.findViewById(R.id.mobileTextView)
        internal var addressTextView: TextView = mView.findViewById(R.id.addressTextView)
        var mItem: Customer? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var vh: ViewHolder? = null
        var view: View? = convertView
        // A new view is inflated and its holder stored in the tag. A recycled convertView brings
        // its holder back through the tag, so the view lookups run once per inflated row.
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.row_customer, parent, false)
            vh = ViewHolder(view)
            vh.nameTextView = view.findViewById(R.id.nameTextView)
            vh.mobileTextView = view.findViewById(R.id.mobileTextView)
            vh.addressTextView = view.findViewById(R.id.addressTextView)
            view.tag = vh
        } else {
            vh = view.tag as ViewHolder
        }
        // position indexes filteredList, so it must stay below the value getCount returns.
        vh.mItem = filteredList[position]
        vh.mItem?.let {
            vh.nameTextView.text = it.customername
            vh.mobileTextView.text = it.mobile
            vh.addressTextView.text = it.add1

        }

        return view
    }

    override fun getCount(): Int {
        return filteredList.size
    }

    override fun getItem(position: Int): Customer {
        return filteredList[position]

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null, empty or whitespace-only query falls through to the full mValues list.
                if (charSequence != null && charSequence.isNotEmpty() && charSequence.isNotBlank()) {
                    val tempList: MutableList<Customer> = ArrayList()
                    for (customer in mValues) {
                        // Matching is a case-insensitive substring test on customername, so typing
                        // mart matches both Smart Traders and Mart Depot.
                        if (customer.customername!!.lowercase()
                                .contains(charSequence.toString().lowercase())
                        ) {
                            tempList.add(customer)
                        }
                    }
                    filterResults.values = tempList
                    filterResults.count = tempList.size

                } else {
                    filterResults.values = mValues
                    filterResults.count = mValues.size
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Every run replaces filteredList, so a query with no matches shows no rows.
                if (filterResults.values != null) {
                    @Suppress("UNCHECKED_CAST")
                    filteredList = filterResults.values as ArrayList<Customer>
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    /**
     * Contract through which the owning screen would receive a chosen row, identified only by its
     * position.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

}
