/*
 * Lists the customers tagged to an institute, each row showing "code : name" beside an image that
 * reports a delete request. The constructor stores its listener only in the companion object, and
 * every bind reads it from there, so delete taps go to the listener of the most recently built
 * adapter of this type.
 */
package com.velrinex.fpm.ui.main.fpmUtility.instituteTagging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.instituteTagging.MyBaseResponse

class TaggedChemistRvAdapter(
    private var mList: ArrayList<MyBaseResponse.Data.BaseInstitute.TaggedCustomer>,
    itemClickListener: TaggedChemistRvAdapter.ClickListener
) :
    RecyclerView.Adapter<TaggedChemistRvAdapter.ViewHolder>() {

    init {
        // Setting this on construction means clickListener is initialized before any bind reads
        // it.
        clickListener = itemClickListener
    }

    companion object {
        lateinit var clickListener: TaggedChemistRvAdapter.ClickListener
    }

    interface ClickListener {
        fun onDeleteCustomer(item: MyBaseResponse.Data.BaseInstitute.TaggedCustomer, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.textView)
        var imageView: ImageView = view.findViewById(R.id.imageView)

        fun bind(
            item: MyBaseResponse.Data.BaseInstitute.TaggedCustomer,
            position: Int,
            listener: TaggedChemistRvAdapter.ClickListener
        ) {
            // Only the image reacts to taps, not the rest of the row, and the position passed is
            // the one at bind time.
            imageView.setOnClickListener {
                listener.onDeleteCustomer(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_delete_textview, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position, clickListener)
        // The name is appended as it is, with no placeholder for a missing name.
        holder.textView.text = mList[position].customerCode + " : " + mList[position].customerName
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
