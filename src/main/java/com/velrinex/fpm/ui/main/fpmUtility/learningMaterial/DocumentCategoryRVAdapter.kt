/*
 * Shows document categories as a list of rows with a name and a circular icon, and narrows the
 * rows by a name search. The adapter keeps two lists: the full `documentCategoryList` and
 * `filteredList`, which is what binding and the item count read. The filter builds a new subset on
 * a worker thread, then swaps `filteredList` and rebinds every row on the UI thread. Callers must
 * call `setClickListener` before any row can be tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.learningMaterial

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
import com.velrinex.fpm.model.httpResponse.learningMaterial.DocumentCategory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList
import java.util.Locale

class DocumentCategoryRVAdapter(
    private val mContext: Context,
    private val documentCategoryList: ArrayList<DocumentCategory>,
    private var filteredList: ArrayList<DocumentCategory>)
    : RecyclerView.Adapter<DocumentCategoryRVAdapter.ViewHolder>(), Filterable {

    /**
     * This is lateinit, so tapping a row before `setClickListener` has run throws an
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var itemClickListener: ItemClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_learning_mat_cat, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = filteredList[position]

        // The icon URL is the plain concatenation of both fields, for example base "img/" and icon
        // "a.png" give "img/a.png". It is loaded only when both are non-empty.
        if(holder.mItem?.base_Url.isNullOrEmpty().not() && holder.mItem?.categoryIcon.isNullOrEmpty().not()) {
            Glide.with(mContext).load("${holder.mItem?.base_Url}${holder.mItem?.categoryIcon}")
                .apply(RequestOptions.circleCropTransform())
                .into(holder.iconImageView)
        } else {
            // Recycled holders may still have an earlier load pending, so clearing it stops
            // another row's icon from landing here.
            Glide.with(mContext).clear(holder.iconImageView)
            holder.iconImageView.setImageDrawable(null)
        }
        holder.nameTextView.text = holder.mItem!!.categoryName
        holder.mView.setOnClickListener {
            // The position is the one captured when the row was bound, and the type argument is
            // always 0 from this adapter.
            itemClickListener.onItemClicked(holder.mItem!!, position,0);
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }


    fun setClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val result = if (charString.isEmpty()) {
                    // An empty query hands back the full list object itself, so the filtered view
                    // then shares that list.
                    documentCategoryList
                } else {
                    // This local list shadows the adapter's `filteredList` field until
                    // `publishResults` assigns it.
                    val filteredList = ArrayList<DocumentCategory>()
                    for (row in documentCategoryList) {
                        // The match is a case-insensitive substring test in the default locale,
                        // for example "guide" matches "User Guides". A null `categoryName` throws.
                        if (row.categoryName!!.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // This runs on the UI thread, replaces the list reference, and then rebinds every
                // row instead of computing item-level changes.
                filteredList = filterResults.values as ArrayList<DocumentCategory>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Views are looked up once per inflation, and `mItem` is reassigned on every bind.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: DocumentCategory? = null
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        var iconImageView: ImageView = mView.findViewById(R.id.iconImageView)
    }

    interface ItemClickListener {
        fun onItemClicked(p: DocumentCategory, position: Int, type: Int)
    }
}
