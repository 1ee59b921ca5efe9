/*
 * Shows a list of image sources given as strings, loading each one into its row with Glide. Each
 * row reports taps through one listener method, passing the adapter position and a type string:
 * "row" for the row itself and "delete" for the remove icon.
 */
package com.velrinex.fpm.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderProduct
import com.bumptech.glide.Glide

class ImageAdapter(private val mContext: Context, private val imageList: List<String>, imageClickListener: ImageClickListener) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
    /**
     * This listener can be replaced through setClickListener. The bound click handlers read this
     * field at click time, so replacing it also affects rows that are already bound.
     */
    internal var imageClickListener: ImageClickListener = imageClickListener

    fun setClickListener(clickListener: ImageClickListener) {
        this.imageClickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.image_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (imageList[position] != null)
            Glide.with(mContext).load(imageList[position]).into(holder.imageView)

        holder.mView.setOnClickListener { v ->
            imageClickListener.imageItemClicked(v, position,"row")
        }

        holder.removeImageView.setOnClickListener { v ->
            imageClickListener.imageItemClicked(v, position,"delete")
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * Looks up the image view and the remove view once per inflated row, so each bind does not
     * repeat findViewById.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: OrderProduct? = null
        internal var imageView: ImageView = mView.findViewById(R.id.imageview)
        internal var removeImageView: ImageView = mView.findViewById(R.id.removeImageView)
    }

    interface ImageClickListener {
        fun imageItemClicked(view: View, position: Int, type: String)
    }
}
