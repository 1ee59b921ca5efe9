/*
 * Shows the selected doctor service items as rows, each with styled text, front and back images,
 * and a close button. onCreateViewHolder inflates row_dsp_item. onBindViewHolder fills the text,
 * loads both image paths with Glide and calls ViewHolder.bind to wire the three buttons to a
 * ClickListener. The constructor's listener goes into a companion field shared by every instance,
 * so rows call whichever listener the most recently constructed adapter stored.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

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

class ProductSelectedItemAdapter(private val context: Context,
                                 private var filteredList: ArrayList<DspItemResponse.Data.DoctorServiceItem>,
                                 itemClickListener: ClickListener) :
    RecyclerView.Adapter<ProductSelectedItemAdapter.ViewHolder>() {

    init {
        // Writes the shared companion field, not an instance field, so later bindings in any
        // instance of this adapter call this listener.
        clickListener = itemClickListener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.textView)
        var backImageView: ImageView = view.findViewById(R.id.backImageView)
        var frontImageView: ImageView = view.findViewById(R.id.frontImageView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)

        /**
         * The item and position are captured when the row is bound, so after the list changes the
         * adapter must be notified for rows to rebind and report current positions.
         */
        fun bind(item: DspItemResponse.Data.DoctorServiceItem, position: Int, listener: ClickListener) {

            closeImageButton.setOnClickListener { listener.onCloseClick(item, position) }
            backImageView.setOnClickListener { listener.onBackImageClick(item, position) }
            frontImageView.setOnClickListener { listener.onFrontImageClick(item, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_dsp_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: DspItemResponse.Data.DoctorServiceItem = filteredList[position]

        holder.bind(model, position, clickListener)

        //set the text
        holder.textView.setText(filteredList[position].toSpannable(), TextView.BufferType.SPANNABLE)

        // The camera icon shows both while loading and when the path fails to load, so a row
        // without a usable image still offers a clickable placeholder.
        Glide.with(context).load(filteredList[position].frontImagePath)
            .placeholder(R.drawable.ic_camera_black_24dp)
            .error(R.drawable.ic_camera_black_24dp)
            .into(holder.frontImageView)

        Glide.with(context).load(filteredList[position].backImagePath)
            .placeholder(R.drawable.ic_camera_black_24dp)
            .error(R.drawable.ic_camera_black_24dp)
            .into(holder.backImageView)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    interface ClickListener {
        fun onBackImageClick(item: DspItemResponse.Data.DoctorServiceItem, position: Int)
        fun onFrontImageClick(item: DspItemResponse.Data.DoctorServiceItem, position: Int)
        fun onCloseClick(item: DspItemResponse.Data.DoctorServiceItem, position: Int)
    }

    companion object {
        lateinit var clickListener: ClickListener
    }
}
