/*
 * Binds a list of Resource records to row_my_resource rows, filling each row's text views with
 * labelled fields of one resource. Taps go through a listener stored in the companion object, so
 * the listener given to the most recently constructed adapter serves the rows of every instance.
 * The adapter keeps the list reference it is given, so removeItem also shrinks the caller's list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.myResource.Resource

class ResourceAdapter(private val context: Context, private var mList: ArrayList<Resource>,
                      itemClickListener: ResourceClickListener)  :
    RecyclerView.Adapter<ResourceAdapter.ViewHolder>() {

    companion object {
        /**
         * The listener is shared across all instances, and each constructor call overwrites it.
         */
        lateinit var clickListener: ResourceClickListener
    }
    init {
        clickListener = itemClickListener
    }


    // create new views
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {



        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_my_resource, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The listener is attached again on every bind because holders are recycled; a tap reports
        // the item and position the row holds at the time of the tap.
        holder.bind(mList[position], position, clickListener)
        holder.brandTextView.text = "Brand : " + mList[position].brand
        holder.categoryTextView.text = "Category : " + mList[position].category
        holder.itemCodeTextView.text = "Item Code : " + mList[position].itemCode
        holder.itemNameTextView.text = "Item Name : " + mList[position].itemName
        holder.allocationTextView.text = "Allocation : " + mList[position].allocation
        holder.doctorReachTextView.text = "Doctor Reach : " + mList[position].doctorReach
        holder.usedTextView.text = "Used : " + mList[position].used
        // The usage percentage must be non-null and parse as a float, or binding throws. For
        // example "12.5" shows "Usage : 12.5%" and "40" shows "Usage : 40.0%".
        holder.usesTextView.text = "Usage : " + mList[position].usagePercentage!!.toFloat()+"%"
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // The count is read from the shared list, so removals done through removeItem are
        // reflected.
        return mList.size
    }

    // holds the view
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var brandTextView: TextView
        var categoryTextView: TextView
        var itemCodeTextView: TextView
        var itemNameTextView: TextView
        var allocationTextView: TextView
        var doctorReachTextView: TextView
        var usedTextView: TextView
        var usesTextView: TextView
        var flagView: View

        /**
         * The item and position arguments are not used for the tap. The row's current
         * adapterPosition is read when the tap happens, and taps are dropped while the row has
         * NO_POSITION, such as during its removal.
         */
        fun bind(item: Resource, position: Int, listener: ResourceClickListener) {
            itemView.setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener.itemOnClick(mList[currentPosition], currentPosition)
                }
            }

        }



        init {
            brandTextView = view.findViewById(R.id.brandTextView)
            categoryTextView = view.findViewById(R.id.categoryTextView)
            itemCodeTextView = view.findViewById(R.id.itemCodeTextView)
            itemNameTextView = view.findViewById(R.id.itemNameTextView)
            allocationTextView = view.findViewById(R.id.allocationTextView)
            doctorReachTextView = view.findViewById(R.id.doctorReachTextView)
            usedTextView = view.findViewById(R.id.usedTextView)
            usesTextView = view.findViewById(R.id.usesTextView)
            flagView = view.findViewById(R.id.flagView)
        }

    }

    /**
     * The position must be within the list or removeAt throws; notifyItemRemoved lets RecyclerView
     * animate the row and shift the positions that follow.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
    }
}
