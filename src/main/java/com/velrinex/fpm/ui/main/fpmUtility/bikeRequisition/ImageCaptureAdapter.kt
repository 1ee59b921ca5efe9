/*
 * Shows a list of photo slots. An empty slot shows a camera placeholder, and a filled slot shows
 * the image found at its path, loaded with Glide. Tapping the image calls onCaptureClick and
 * tapping the remove icon calls onRemoveClick, each with the slot and its position. The
 * constructor stores the listener in the companion object.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.bumptech.glide.Glide

import java.io.File

class ImageCaptureAdapter(
    private val context: Context,
    private var list: ArrayList<ImageItem>,
    itemClickListener: ClickListener
) : RecyclerView.Adapter<ImageCaptureAdapter.ViewHolder>() {

    init {
        // The listener is kept in the companion object, so every instance uses whichever listener
        // was set last.
        clickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return list.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_capture_image, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(list[position],position, clickListener)
        // An empty path marks an unfilled slot, so the remove icon is hidden and the camera
        // drawable is shown. Any non-empty path is passed to Glide to load.
        if(list[position].path.isEmpty()){
            holder.removeImageView.visibility = View.GONE
            Glide.with(context).load(R.drawable.ic_menu_camera).into(holder.imageView)
        }else{
            holder.removeImageView.visibility = View.VISIBLE
            Glide.with(context).load(list[position].path).into(holder.imageView)
        }
        holder.labelTextView.text = list[position].label
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
        var removeImageView: ImageView = view.findViewById(R.id.removeImageView)
        var labelTextView: TextView = view.findViewById(R.id.labelTextView)

        /**
         * The handlers are set again on every bind so that a recycled holder reports the current
         * item and position.
         */
        fun bind(item: ImageItem, position: Int, listener: ClickListener){
            removeImageView.setOnClickListener {
                listener.onRemoveClick(item, position)
            }
            imageView.setOnClickListener {
                listener.onCaptureClick(item,position)
            }
        }
    }

    interface ClickListener {
        fun onCaptureClick(item: ImageItem,position: Int)
        fun onRemoveClick(item: ImageItem,position: Int)
    }

    /**
     * Only path and label are constructor properties, so equals, hashCode and copy ignore
     * isMandatory, file and code. Two slots with the same path and label compare equal.
     */
    data class ImageItem(var path: String, var label: String){
        var isMandatory: Boolean = false
        var file: File?  = null
        var code: String = ""
    }

    companion object{
        lateinit var clickListener: ClickListener
    }
}
