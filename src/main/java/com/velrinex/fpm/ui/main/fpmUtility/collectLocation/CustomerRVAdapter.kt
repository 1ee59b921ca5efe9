/*
 * Shows customers in a RecyclerView, one row each with name, phone, first address line and an icon
 * showing whether a latitude is stored, and narrows the rows by a text query. Rows are always
 * drawn from filteredList, while customerList stays the full source. The Filter builds a new list
 * from customerList, and publishResults swaps it into filteredList and redraws every row. A row
 * tap goes to the ItemClickListener given through setClickListener, which must be set before any
 * tap because the field is lateinit.
 */
package com.velrinex.fpm.ui.main.fpmUtility.collectLocation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Customer
import java.util.Locale

/**
 * getItemCount and onBindViewHolder read only filteredList, so the list passed there is what shows
 * until the first filter result replaces it.
 */
class CustomerRVAdapter(
    private val mContext: Context,
    private val customerList: ArrayList<Customer>,
    private var filteredList: ArrayList<Customer>
) :
    RecyclerView.Adapter<CustomerRVAdapter.ViewHolder>(), Filterable {
    /**
     * Each row's click lambda reads this field at click time, not at bind time, so setting the
     * listener after rows are bound still takes effect.
     */
    internal lateinit var itemClickListener: ItemClickListener

    interface ItemClickListener {
        fun onCustomerClicked(position: Int, customerCode: String?, customerName: String?)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_customer_location, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // mItem keeps the bound customer on the holder, so the click lambda below reports the same
        // item that was drawn.
        holder.mItem = filteredList[position]
        // Bind the data to the UI elements in the ViewHolder
        holder.nameTextView.text = holder.mItem!!.customername
        holder.mobileTextView.text = holder.mItem!!.phone// Set the mobile number
        holder.addressTextView.text = holder.mItem!!.add1

        // Check if location lat lng is available and show location icon accordingly
        val isLocationAvailable = !holder.mItem!!.latitude!!.isEmpty()
        // An empty latitude string counts as no location: latitude "" shows ic_location_off and
        // "12.9" shows ic_location_on. Longitude is not checked.
        if (!isLocationAvailable) {
            holder.locationImageView.setImageResource(R.drawable.ic_location_off)
        } else {
            holder.locationImageView.setImageResource(R.drawable.ic_location_on)
        }
        // The lambda captures position as it was at bind time, and sends the code and name of the
        // customer held in mItem.
        holder.itemView.setOnClickListener {
            itemClickListener.onCustomerClicked(
                position,
                holder.mItem!!.customercode,
                holder.mItem!!.customername
            )
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the UI thread. It reads only customerList, so each query
             * searches the full list rather than the previous result.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns customerList itself, so after publishing, filteredList
                // and customerList are the same object.
                val results = if (charString.isEmpty()) {
                    customerList
                } else {
                    // This local shadows the property; the filter results get whichever list the
                    // if-expression yields.
                    val filteredList = ArrayList<Customer>()
                    for (row in customerList) {
                        // The name match ignores case through Locale.ROOT lowercasing, but the
                        // code match uses the raw query and is case-sensitive. For example, the
                        // query "ab" matches the name "ABC Store" but not the code "AB12".
                        if (row.customername?.lowercase(Locale.ROOT)
                                ?.contains(charString.lowercase(Locale.ROOT))!!
                            || row.customercode?.contains(charSequence)!!
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Filter calls this on the UI thread. The cast holds because performFiltering
                // always stores an ArrayList<Customer>.
                filteredList = filterResults.values as ArrayList<Customer>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var nameTextView: TextView = mView.findViewById<TextView>(R.id.nameTextView)
        internal var mobileTextView: TextView = mView.findViewById(R.id.mobileTextView)
        internal var addressTextView: TextView = mView.findViewById(R.id.addressTextView)
        internal var locationImageView: ImageView = mView.findViewById(R.id.locationImageView)
        var mItem: Customer? = null
    }
}
