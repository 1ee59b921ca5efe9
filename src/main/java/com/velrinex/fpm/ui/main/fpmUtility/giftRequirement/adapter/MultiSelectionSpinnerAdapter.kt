/*
 * Shows a searchable list of name and value items, each with a checkbox icon. items holds the full
 * set and filteredList holds what is displayed. The filter builds a new list from items and swaps
 * it into filteredList, then refreshes all rows. A tap reports the item's position within the
 * displayed list along with its value and name. The constructor also writes companion state that
 * every instance shares.
 */
package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.adapter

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
import com.velrinex.fpm.model.NameValueItem

import java.util.Locale

class MultiSelectionSpinnerAdapter(
    private val context: Context,
    private val items: ArrayList<NameValueItem>,
    private var filteredList: ArrayList<NameValueItem>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<MultiSelectionSpinnerAdapter.ViewHolder>() , Filterable {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_multi_select_spinner_item
            , parent, false
        )
        return ViewHolder(view)
    }

    /**
     * position indexes filteredList, so after filtering it differs from the item's index in items.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredList[position]

        holder.bind(item, position, itemClickListener)
        holder.textView.text = filteredList[position].name

        // Each row shows its own item's checked flag, which the caller sets before opening the
        // list. Only the value 1 shows it checked.
        if(item.checked == 1){
            holder.checkedImageView.setImageResource(R.drawable.xml_checked_checkbox)

        }else{
            holder.checkedImageView.setImageResource(R.drawable.xml_unchecked_checkbox)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(item: NameValueItem, position: Int, listener: ItemClickListener) {
            // The lambda captures the position and item from this bind, not whatever is shown
            // later.
            itemView.setOnClickListener { listener.onItemSelected(position, item.value, item.name) }
        }

        internal var textView: TextView = mView.findViewById(R.id.textView)
        internal var checkedImageView: ImageView = mView.findViewById(R.id.checkedImageView)

    }

    interface ItemClickListener {
        fun onItemSelected(position: Int, value: String, name: String)
    }

    /**
     * Both values are shared companion state. Creating a new adapter replaces the shared listener
     * and resets checkedItem to unchecked.
     */
    init {
        clickListener = itemClickListener
        checkedItem = -1
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns items itself. Any other query keeps rows whose name contains
             * it, ignoring case in the default locale. For example "ab" keeps "Cabin" and "ABC"
             * but not "Bay".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filtered = if (charString.isEmpty()) {
                    items
                } else {
                    val filteredList = ArrayList<NameValueItem>()
                    for (row in items) {


                        if (row.name.lowercase(Locale.getDefault()).contains(charString.lowercase(
                                Locale.getDefault()
                            ))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Only the reference is replaced, so after an empty query filteredList and items
                // are the same list object.
                filteredList = filterResults.values as ArrayList<NameValueItem>

                // refresh the list with filtered data
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Companion fields live once per process, not once per adapter, so the latest constructed
     * adapter's listener wins.
     */
    companion object{
        lateinit var clickListener: ItemClickListener
        var checkedItem: Int = -1
    }
}
