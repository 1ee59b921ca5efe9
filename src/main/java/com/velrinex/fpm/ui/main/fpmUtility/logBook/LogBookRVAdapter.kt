/*
 * Binds log book entries to row_log_book rows and filters them by doctor ID. It keeps two lists:
 * logBooks, the full set, and filteredList, the set that is counted and shown. The filter's
 * publishResults swaps in a new filteredList and redraws every row. Row clicks go to the
 * ItemClickListener given through setClickListener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.logBook

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.logBook.LogBook
import java.util.Locale

class LogBookRVAdapter(
    private val mContext: Context,
    private val logBooks: ArrayList<LogBook>,
    private var filteredList: ArrayList<LogBook>,
) :
    RecyclerView.Adapter<LogBookRVAdapter.ViewHolder>(), Filterable {

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: LogBook? = null
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var commentTextView: TextView = mView.findViewById(R.id.commentTextView)
    }

    interface ItemClickListener {
        fun onItemClicked(d: LogBook, position: Int, type: Int)
    }

    /**
     * Must be set through setClickListener before any row is clicked, otherwise reading this
     * lateinit property throws.
     */
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_log_book, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = filteredList[position]
        // Without a product name the row shows only the doctor name; otherwise it shows both, so
        // product "A" and doctor "B" give "A : B".
        if (holder.mItem!!.productName.isNullOrEmpty()) {
            holder.nameTextView.text = holder.mItem!!.doctorName.toString()
        } else {
            holder.nameTextView.text = "" + holder.mItem!!.productName + " : " + holder.mItem!!.doctorName
        }
        holder.commentTextView.text = holder.mItem!!.comments.toString()

        holder.mView.setOnClickListener {
            // Passes the position from bind time, and the type is always 0 here.
            itemClickListener.onItemClicked(holder.mItem!!, position, 0)
        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val search = charSequence.toString()
                // An empty query returns logBooks itself, not a copy, which brings back the full
                // list.
                val newList = if (search.isEmpty()) {
                    logBooks
                } else {
                    val resultList = ArrayList<LogBook>()
                    // keep entries whose doctor ID contains the search text, ignoring case
                    for (book in logBooks) {
                        // Both sides are lowercased with the default locale, so searching "ab"
                        // matches a doctor ID "XAB7".
                        if (book.doctorID!!.lowercase(Locale.getDefault())
                                .contains(
                                    search.lowercase(
                                        Locale.getDefault()
                                    )
                                )
                        ) {
                            resultList.add(book)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = newList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // values is always an ArrayList<LogBook>, because performFiltering stores
                // its result list in it.
                filteredList = filterResults.values as ArrayList<LogBook>
                // Redraws the whole list because the new result may differ from the old one in any
                // row.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Counts the filtered list, so the row count follows the last filter result.
     */
    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

}
