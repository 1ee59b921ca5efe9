/*
 * Shows a list of image sources, loading each string into its row with Glide and adding a remove
 * icon that passes the string and its position to a ClickListener. The listener is kept in the
 * companion object, so all ImageAdapter instances share it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.otheraDoctorInfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.bumptech.glide.Glide

import java.util.ArrayList

class ImageAdapter(
    private val context: Context,
    private var list: ArrayList<String>,
    itemClickListener: ImageAdapter.ClickListener
) :
    RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
    /**
     * This writes the shared companion field, so building any new adapter replaces the listener
     * used by every existing one.
     */
    init {
        clickListener = itemClickListener
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView
        lateinit var removeImageView: ImageView


        init {
            imageView = view.findViewById(R.id.imageView)
            removeImageView = view.findViewById(R.id.removeImageView)
        }

        /**
         * The item and position are captured at bind time.
         */
        fun bind(item: String, position: Int, listener: ClickListener) {
            removeImageView.setOnClickListener {
                listener.onRemoveClick(item, position)
            }
        }

    }
    companion object {
        lateinit var clickListener: ClickListener
    }

    interface ClickListener {
        fun onRemoveClick(item: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_image, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Glide loads the image again on each bind, so a recycled row shows the image for its new
        // position.
        holder.bind(list[position], position, clickListener)

        //Load image
        Glide.with(context)
            .load(list[position])
            .into(holder.imageView)

    }

    override fun getItemCount(): Int {
        return list.size
    }


}
