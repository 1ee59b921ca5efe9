/*
 * Shows a list of service categories as rows, each with the category name and an image, and passes
 * taps on to a listener. onCreateViewHolder inflates a row layout, and onBindViewHolder fills it
 * from filteredList and wires both click targets. The image tint shows whether the category has an
 * image. The listener must be given through setClickListener before any row is tapped, since the
 * click handlers read the lateinit field.
 */
package com.velrinex.fpm.ui.main.fpmUtility.asYouWish

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.asYouWish.ServiceCategory

class ServiceListRVAdapter(private val mContext: Context,
                           private var filteredList: ArrayList<ServiceCategory>
                           ) : RecyclerView.Adapter<ServiceListRVAdapter.ViewHolder>() {

    /**
     * Because this is lateinit, a tap before setClickListener throws instead of doing nothing.
     */
    internal lateinit var itemClickListener : ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListRVAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_service_category, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each bind stores the item on the holder and replaces both click handlers, so a recycled row
     * reports the item and position it was last bound to.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = filteredList[position]
        holder.brandTextView.text = holder.mItem!!.categoryName

        holder.mView.setOnClickListener {
            itemClickListener.onItemClicked(holder.mItem!!, position)
        }

        // The image has its own handler, so a tap on it calls onImageClicked rather than the row's
        // onItemClicked.
        holder.resourceImageView.setOnClickListener {
            itemClickListener.onImageClicked(holder.mItem!!, position)
        }

        // Gray tint when the category has no image, primary tint otherwise
        if(holder.mItem!!.imageName.isNullOrEmpty()){
            ImageViewCompat.setImageTintList(holder.resourceImageView, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorGray600)))
        } else{
            ImageViewCompat.setImageTintList(holder.resourceImageView, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPrimary)))
        }

    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        /**
         * Stays null until the holder is first bound.
         */
        var mItem: ServiceCategory? = null
        internal var brandTextView: TextView = mView.findViewById(R.id.brandTextView)
        var resourceImageView: ImageView = mView.findViewById(R.id.resourceImageView)
    }

    interface ItemClickListener {
        fun onItemClicked(p: ServiceCategory, position: Int)
        fun onImageClicked(p: ServiceCategory, position: Int)
    }

}
