/*
 * Adapts a list of ReceiveBank entries for a spinner, showing bank name, branch and account number
 * in row_customer rows. The closed view and the drop-down both go through createItemView, which
 * reuses a recycled row through the ViewHolder kept in its tag. Count and items are read from
 * filteredList, the same list object handed to ArrayAdapter.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cashCollection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.cashCollection.ReceiveBank

class CustomSpinnerAdapter(private val mContext: Context,  filterValues: ArrayList<ReceiveBank>) : ArrayAdapter<ReceiveBank>(mContext, 0, filterValues) {
    internal lateinit var itemClickListener: ItemClickListener

    /**
     * Holds the caller's ArrayList itself, not a copy, so changes the caller makes to that list
     * show up here.
     */
    private var filteredList = filterValues

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder

        // A row is inflated only when no recycled view is supplied, and its holder goes into the
        // tag so later calls skip the view lookups.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.row_customer, parent, false)
            viewHolder = ViewHolder(view)
            viewHolder.nameTextView = view.findViewById(R.id.nameTextView)
            viewHolder.mobileTextView = view.findViewById(R.id.mobileTextView)
            viewHolder.addressTextView = view.findViewById(R.id.addressTextView)
            view.tag = viewHolder

        } else {
            view = convertView
            // Assumes every recycled view was built by this method; a view carrying any other tag
            // throws ClassCastException.
            viewHolder = convertView.tag as ViewHolder
        }

        // position must be below filteredList.size, or the index throws.
        viewHolder.mItem = filteredList[position]
        if (viewHolder.mItem != null) {

            val receiveBank = viewHolder.mItem as ReceiveBank

            viewHolder.nameTextView.text = receiveBank.bankName
            // The view ids do not match what they show: mobileTextView holds the branch name and
            // addressTextView holds the account number.
            viewHolder.mobileTextView.text = receiveBank.brunchName
            viewHolder.addressTextView.text = receiveBank.bankAccountNo

        }



        return view
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        var mItem: ReceiveBank? = null
        internal lateinit var nameTextView: TextView
        internal lateinit var mobileTextView: TextView
        internal lateinit var addressTextView: TextView

        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            mobileTextView = mView.findViewById(R.id.mobileTextView)
            addressTextView = mView.findViewById(R.id.addressTextView)
        }
    }

    override fun getCount(): Int {
        return filteredList.size
    }

    override fun getItem(position: Int): ReceiveBank? {
        return filteredList[position]
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    /**
     * itemClickListener is lateinit, so reading it before this call throws
     * UninitializedPropertyAccessException.
     */
    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }
}
