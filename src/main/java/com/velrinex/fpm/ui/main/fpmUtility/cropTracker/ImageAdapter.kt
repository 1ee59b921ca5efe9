/*
 * Shows captured images and a camera tile in a RecyclerView, loading each picture with Glide. An
 * item's type picks its look: a CAPTURE item shows a camera icon and reports taps as add-image
 * requests, while a SHOW item loads its path and shows its label and a remove button. Clicks go to
 * a ClickListener that the constructor stores in a companion field.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cropTracker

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

class ImageAdapter(
    private val context: Context,
    private var list: ArrayList<ImageItem>,
    itemClickListener: ClickListener
) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    companion object {
        /**
         * This field is shared by all adapters, so building a new adapter replaces the listener
         * that rows of every adapter call.
         */
        lateinit var clickListener: ClickListener
    }

    init {
        clickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_capture_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position, clickListener)
        // The camera tile hides the label and the remove button, so only the icon is visible.
        if (list[position].type == ActionType.CAPTURE) {
            holder.removeImageView.visibility = View.GONE
            holder.labelTextView.visibility = View.GONE
            Glide.with(context).load(R.drawable.ic_camera).into(holder.imageView)
            holder.labelTextView.visibility = View.GONE
        } else {
            holder.removeImageView.visibility = View.VISIBLE
            holder.labelTextView.visibility = View.VISIBLE
            Glide.with(context).load(list[position].path).into(holder.imageView)
            holder.labelTextView.text = list[position].label
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
        var removeImageView: ImageView = view.findViewById(R.id.removeImageView)
        var labelTextView: TextView = view.findViewById(R.id.labelTextView)

        /**
         * Recycled views are re-bound here, so the listeners are set again each time. The position
         * is taken when the row is bound.
         */
        fun bind(item: ImageItem, position: Int, listener: ClickListener) {
            removeImageView.setOnClickListener {
                listener.onRemoveClick(item, position)
            }
            itemView.setOnClickListener {
                // Taps on SHOW items do nothing. Only the remove button reports those items.
                if (item.type == ActionType.CAPTURE) listener.onAddImageClick(item, position)
            }
        }
    }

    data class ImageItem(
        var path: String,
        var label: String
    ) {
        var file: File? = null
        var code: String = ""
        /**
         * Items default to SHOW, so the camera tile needs its type set to CAPTURE.
         */
        var type = ActionType.SHOW
    }

    enum class ActionType {
        CAPTURE,
        SHOW
    }

    interface ClickListener {
        fun onAddImageClick(item: ImageItem, position: Int)
        fun onRemoveClick(item: ImageItem, position: Int)
    }
}
