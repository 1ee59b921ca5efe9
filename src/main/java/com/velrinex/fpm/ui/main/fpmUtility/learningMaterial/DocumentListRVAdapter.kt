/*
 * Shows Document rows in a RecyclerView, binding each row's title and description from
 * filteredList, and narrows that list by matching the query against titles in documentList,
 * ignoring case. getFilter returns a Filter: performFiltering builds the matching list, and
 * publishResults swaps it into filteredList and redraws. getItemCount and onBindViewHolder read
 * whichever list was published last. Row taps go to itemClickListener, which setClickListener must
 * assign first, since the lateinit field throws if it is read while unset.
 */
package com.velrinex.fpm.ui.main.fpmUtility.learningMaterial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.learningMaterial.Document

import java.util.Locale

class DocumentListRVAdapter(
    private val mContext: Context, private val documentList: ArrayList<Document>,
    private var filteredList: ArrayList<Document>
) : RecyclerView.Adapter<DocumentListRVAdapter.ViewHolder>(), Filterable {
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_learning_material, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bound Document is stored on the holder so the click lambda returns the same item
        // this row shows.
        holder.mItem = filteredList[position]
        holder.titleTextView.text = holder.mItem!!.documentTitle
        holder.descriptionTextView.text = holder.mItem!!.documentDescription
        holder.mView.setOnClickListener {
            // position is the index into filteredList captured at bind time, and type is always 0
            // from this adapter.
            itemClickListener.onItemClicked(holder.mItem!!, position, 0)

        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                val result: ArrayList<Document>
                // An empty query publishes documentList itself, not a copy, so every entry shows
                // again.
                if (charString.isEmpty()) {
                    result = documentList
                } else {
                    val filteredList = ArrayList<Document>()
                    for (item: Document in documentList) {
                        // Both sides are lowercased with the default locale, so the query "Safe"
                        // matches the title "Safety guide". Every title must be non-null because
                        // of the !! here.
                        if (item.documentTitle!!.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(item)
                        }
                    }
                    // The adapter's own field is only replaced in publishResults, on the main thread.
                    result = filteredList

                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Rows are read from this list only after this swap, and notifyDataSetChanged
                // redraws every row because no diff is computed.
                filteredList = results.values as ArrayList<Document>
                notifyDataSetChanged()
            }
        }
    }


    override fun getItemCount(): Int = filteredList.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Document? = null
        internal var titleTextView: TextView = mView.findViewById(R.id.titleTextView)
        var descriptionTextView: TextView = mView.findViewById(R.id.descriptionTextView)

    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    interface ItemClickListener {
        fun onItemClicked(item: Document, position: Int, type: Int)
    }

}
