/*
 * Displays selected DoctorServiceItem entries, one row each with styled text, a front and a back
 * photo loaded through Glide, and a close button. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills in its text and images and wires three click targets to one
 * ClickListener. That listener sits in a companion object, so it is shared across all instances
 * and reset by each constructor call. Its calls carry the item and the position it had when bound.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dsp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.dsp.DspItemResponse
import com.bumptech.glide.Glide

class DspSelectedItemAdapter(
    private val context: Context,
    private var filteredList: ArrayList<DspItemResponse.Data.DoctorServiceItem>,
    itemClickListener: ClickListener
) : RecyclerView.Adapter<DspSelectedItemAdapter.ViewHolder>() {

    /**
     * Replaces the listener for every instance, not only this one, because the field lives in the
     * companion object.
     */
    init {
        clickListener = itemClickListener
    }
    companion object {
        lateinit var clickListener: ClickListener
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DspSelectedItemAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.row_dsp_item,
            parent, false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: DspSelectedItemAdapter.ViewHolder, position: Int) {
        val item: DspItemResponse.Data.DoctorServiceItem = filteredList[position]

        // Call the bind function here and pass the shared click listener
        holder.bind(item, position, clickListener)

        holder.textView.setText(
            filteredList[position].toSpannable(),
            TextView.BufferType.SPANNABLE
        )

        // Loading into the same ImageView cancels any earlier request for it, so a recycled row
        // does not end up showing the previous item's photo; the camera icon shows while loading
        // and also if the load fails.
        Glide.with(context).load(
            filteredList[position].frontImagePath
        )
            .placeholder( R.drawable.ic_camera_black_24dp)
            .error(R.drawable.ic_camera_black_24dp)
            .into(holder.frontImageView)

        // The back photo follows the same rule with its own path, so either image can fall back to
        // the icon independently of the other.
        Glide.with(context).load(
            filteredList[position].backImagePath
        )
            .placeholder( R.drawable.ic_camera_black_24dp)
            .error(R.drawable.ic_camera_black_24dp)
            .into(holder.backImageView)

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.textView)
        var backImageView: ImageView = view.findViewById(R.id.backImageView)
        var frontImageView: ImageView = view.findViewById(R.id.frontImageView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)

        /**
         * Each click lambda captures the item and position of this bind, and rebinding a recycled
         * holder replaces all three.
         */
        fun bind(item: DspItemResponse.Data.DoctorServiceItem, position: Int, listener: ClickListener) {

            // Set up the click listener for the close button
            closeImageButton.setOnClickListener {
                listener.onCloseClick(item, position)
            }

            backImageView.setOnClickListener {
                listener.onBackImageClick(item, position)
            }
            frontImageView.setOnClickListener {
                listener.onFrontImageClick(item, position)
            }
        }
    }

    interface ClickListener {
        fun onCloseClick(item: DspItemResponse.Data.DoctorServiceItem, position: Int)

        fun onBackImageClick(item: DspItemResponse.Data.DoctorServiceItem, position: Int)

        fun onFrontImageClick(item: DspItemResponse.Data.DoctorServiceItem, position: Int)

    }
}
