/*
 * Lists Product brands from mList, marking selected ones with a content icon and the others with a
 * grey dotted border. The filter matches brandname case-insensitively against the full brandList
 * and swaps mList for the result, so the shown list shrinks while brandList stays complete. A row
 * tap reports the product and its bind-time position to the ClickListener held in the companion
 * object.
 */
package com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing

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
import com.velrinex.fpm.model.httpResponse.Product

import java.util.ArrayList
import java.util.Locale

class DigitalBrandRvAdapter(private val context: Context,
                            private val brandList: ArrayList<Product>,
                            private  var mList: ArrayList<Product>,
                            itemClickListener: ClickListener)
    : RecyclerView.Adapter<DigitalBrandRvAdapter.ViewHolder>(), Filterable {

    /**
     * Writes the companion field shared by every instance, so the newest adapter's listener
     * receives taps from all of them.
     */
    init {
        clickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_digital_detailing_brand, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        // Captures item and position at bind time; a later bind of the same holder replaces this
        // click listener.
        holder.bind(item, position, clickListener)
        holder.brandTextView.text = mList[position].brandname.toString()
        if (mList[position].isSelected){
            holder.indicationImageView.setImageResource(R.drawable.ic_dd_content)
        }else{
            holder.indicationImageView.setImageResource(R.drawable.bg_border_dot_grey)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns brandList itself, not a copy, so mList then refers to the
                // same list.
                val filteredResult = if (charString.length == 0) {
                    brandList
                } else {
                    val filteredList = ArrayList<Product>()
                    for (row in brandList) {
                        // Substring test with both sides lowercased: the query "CAR" matches
                        // brandname "Cardio" because "cardio" contains "car"; a null brandname
                        // throws at the !!.
                        if (row.brandname!!.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))){
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                // performFiltering runs on a worker thread and publishResults on the main thread;
                // `mList` is assigned only in publishResults.
                filterResults.values = filteredResult
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // notifyDataSetChanged redraws every row, since the filtered list carries no
                // per-item changes.
                mList = filterResults.values as ArrayList<Product>
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var brandTextView: TextView = view.findViewById(R.id.brandTextView)
        var indicationImageView: ImageView = view.findViewById(R.id.indicationImageView)

        fun bind(item: Product, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {
                listener.onBrandClick(item, position)
            }
        }
    }

    interface ClickListener {
        fun onBrandClick(product: Product, position: Int)
    }

    companion object {
        /**
         * One listener for all instances of this class, overwritten by each constructor.
         */
        lateinit var clickListener: ClickListener
    }
}
