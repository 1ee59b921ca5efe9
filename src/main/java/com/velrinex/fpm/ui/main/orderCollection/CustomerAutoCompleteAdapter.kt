/*
 * Supplies customer rows to an auto-complete dropdown and narrows them as the user types. The full
 * list, mValues, backs the base ArrayAdapter and is the source for filtering, while a separate
 * filteredList, seeded from filterValues, is what getCount, getItem and getView actually read. The
 * Filter from getFilter scans mValues in performFiltering, which Android runs off the main thread,
 * then publishResults swaps filteredList on the main thread and calls notifyDataSetChanged so the
 * dropdown redraws. Row views are recycled through a ViewHolder kept in each view's tag.
 */
package com.velrinex.fpm.ui.main.orderCollection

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

class CustomerAutoCompleteAdapter(
    mContext: Context,
    private val mValues: ArrayList<Customer>,
    filterValues: ArrayList<Customer>
) : ArrayAdapter<Customer>(mContext, 0, mValues), Filterable {
    /**
     * The list shown in the dropdown; until the first filter result arrives it holds filterValues,
     * not mValues, so the two constructor lists may differ.
     */
    private var filteredList: List<Customer> = ArrayList<Customer>()

    init {
        filteredList = filterValues
    }

    /**
     * Reuses convertView when given, reading its ViewHolder from the tag, and inflates
     * row_customer only otherwise; position indexes filteredList. A customer with code C01 and
     * name Store is labelled C01 : Store.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val mViewHolder: ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.row_customer, parent, false)
            mViewHolder = ViewHolder(view)
            mViewHolder.nameTextView = view.findViewById(R.id.nameTextView)
            mViewHolder.mobileTextView = view.findViewById(R.id.mobileTextView)
            mViewHolder.addressTextView = view.findViewById(R.id.addressTextView)

            view.tag = mViewHolder
        } else {
            view = convertView
            mViewHolder = convertView.tag as ViewHolder
        }
        mViewHolder.mItem = filteredList[position]

        if (mViewHolder.mItem != null) {
            mViewHolder.nameTextView.text =
                mViewHolder.mItem?.customercode + " : " + mViewHolder.mItem?.customername
            mViewHolder.mobileTextView.text = mViewHolder.mItem!!.mobile
            mViewHolder.addressTextView.text = mViewHolder.mItem!!.add1
        }

        return view
    }

    /**
     * Counts filteredList rather than the base adapter's list so positions match getView and
     * getItem.
     */
    override fun getCount(): Int {
        return filteredList.size
    }

    override fun getItem(pos: Int): Customer? {
        return filteredList[pos]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // Matches customers whose name or code contains the query, ignoring case
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A query of only spaces fails isNotBlank and is treated like an empty one.
                if (charSequence != null && charSequence.length > 0 && charSequence.isNotBlank()) {
                    val filteredList = ArrayList<Customer>()
                    for (keyword in mValues) {
                        // Both sides are lowercased with Locale.ROOT, so the query ab matches a
                        // name Cabin or a code AB12.
                        if (keyword.customername!!.lowercase(Locale.ROOT)
                                .contains(charSequence.toString().lowercase(Locale.ROOT))
                            || keyword.customercode!!.lowercase(Locale.ROOT)
                                .contains(charSequence.toString().lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(keyword)
                        }
                    }
                    filterResults.values = filteredList
                    filterResults.count = filteredList.size
                } else {
                    // A blank query returns the full list, which publishResults then applies.
                    filterResults.values = mValues
                    filterResults.count = mValues.size
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Every run replaces filteredList, so a query with no matches shows no rows.
                if (filterResults.values != null) {
                    // After a blank query this assigns mValues itself, so filteredList and mValues
                    // are then the same list object.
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

    /**
     * Reading this before setClickListener has run throws, because a lateinit property has no
     * default value.
     */
    internal lateinit var itemClickListener: ItemClickListener
    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }
}
