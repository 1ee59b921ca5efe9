/*
 * Shows each ResourceModel as a tab row in a RecyclerView, labelled with its itemName, and reports
 * taps to an ItemClickListener with the row position and item. The highlighted tab is whichever
 * index is stored in the companion's selectedPosition, which every instance of this adapter
 * shares. This adapter only reads that value, so the highlight moves only when other code sets it
 * and the rows are bound again.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel

class ResourceTabAdapter(
    private val resources: List<ResourceModel>,
    clickListener: ItemClickListener
) : RecyclerView.Adapter<ResourceTabAdapter.ViewHolder>() {

    /**
     * Assigned only in onCreateViewHolder, so reading it before the first row view is created
     * throws.
     */
    internal lateinit var context: Context
    internal var itemClickListener: ItemClickListener = clickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_tab, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = resources[position]

        holder.tabTextView.text = holder.mItem!!.itemName

        // With selectedPosition 2, only row 2 gets the green-bottom border. Every other row gets
        // the plain bottom border, which also clears the highlight from recycled views.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.border_green_bottom_white_bg)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_bottom)
        }

        holder.itemView.setOnClickListener {
            itemClickListener.onClicked(position, resources[position])
        }
    }
    override fun getItemCount(): Int = resources.size
    companion object{
        /**
         * Starts at 0, so the first tab is highlighted until something changes it.
         */
        var selectedPosition = 0
    }

    inner class ViewHolder (val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: ResourceModel? = null
        internal var tabTextView: TextView = mView.findViewById(R.id.tabTextView)

    }

    interface ItemClickListener {
        fun onClicked(position: Int, res: ResourceModel)
    }

}
