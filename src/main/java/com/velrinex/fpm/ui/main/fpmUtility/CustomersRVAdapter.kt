/*
 * Shows a list of Customer records as rows of name, mobile number and address, hiding the number
 * or address lines when they have no text. onCreateViewHolder inflates a row and caches its three
 * text views in ViewHolder, and onBindViewHolder fills them from mValues. Row taps go to the
 * ItemClickListener registered through setClickListener. Until one is registered, taps are
 * ignored.
 */
package com.velrinex.fpm.ui.main.fpmUtility

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.customerNearMe.Customer

class CustomersRVAdapter(
    private val mContext: Context,
    private val mValues: ArrayList<Customer>
) : RecyclerView.Adapter<CustomersRVAdapter.ViewHolder>() {

    /**
     * Set only through setClickListener and left uninitialized until then, so the click handler
     * checks isInitialized before calling it.
     */
    internal lateinit var itemClickListener: ItemClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_customer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]
        // When CustomerName is null the row shows Level1Name instead. Otherwise it shows code and
        // name, e.g. code 42 with name N gives "42 : N".
        if (holder.mItem!!.CustomerName == null) {
            holder.nameTextView.text = holder.mItem!!.Level1Name
        } else {
            holder.nameTextView.text =
                holder.mItem!!.CustomerCode.toString() + " : " + holder.mItem!!.CustomerName
        }

        // Both branches set visibility because recycled holders keep the previous row's state. A
        // null or empty number uses GONE, so the view takes no space.
        if (holder.mItem!!.Mobileno != null && holder.mItem!!.Mobileno!!.isNotEmpty()) {
            holder.mobileTextView.visibility = View.VISIBLE
            holder.mobileTextView.text = holder.mItem!!.Mobileno
        } else {
            holder.mobileTextView.visibility = View.GONE
        }

        if (holder.mItem!!.CAddress != null && holder.mItem!!.CAddress!!.isNotEmpty()) {
            holder.addressTextView.visibility = View.VISIBLE
            holder.addressTextView.text = holder.mItem!!.CAddress
        } else {
            holder.addressTextView.visibility = View.GONE
        }

        // The listener is read at tap time, so one registered after binding still receives taps.
        // adapterPosition gives the row's current place rather than the position it was bound at.
        holder.mView.setOnClickListener {
            if (::itemClickListener.isInitialized) {
                itemClickListener.onItemClicked(holder.adapterPosition)
            }
        }

  }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Customer? = null
        internal var nameTextView: TextView
        internal var mobileTextView: TextView
        internal var addressTextView: TextView

        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            mobileTextView = mView.findViewById(R.id.mobileTextView)
            addressTextView = mView.findViewById(R.id.addressTextView)
        }
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

}
