/*
 * Shows a fixed list of GTINotification entries as rows of a RecyclerView, each with a title, a
 * reformatted time, a message and an optional image. onCreateViewHolder inflates row_notification,
 * and ViewHolder looks up the four child views once per row. onBindViewHolder then fills those
 * views for each position and ends by calling setAnimation. The lastPosition field is shared by
 * all binds, so each row slides in only the first time its position, or a higher one, is bound.
 */
package com.velrinex.fpm.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.GTINotification
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.utils.Config
import com.bumptech.glide.Glide

class NotificationRVAdapter(
    private val mContext: Context,
    private val mValues: List<GTINotification>
) : RecyclerView.Adapter<NotificationRVAdapter.ViewHolder>() {

    /**
     * Highest position animated so far; it starts at -1 so that position 0 counts as new.
     */
    private var lastPosition = -1

    interface ItemClickListener : (OrderProduct) -> Unit {
        fun onItemClicked(position: Int, type: Int)
        fun onQuantityChanged(position: Int, quantity: Int)
        fun onCounterClicked(position: Int, type: Int)
    }

    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_notification, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.mItem = item

        holder.titleTextView.text = holder.mItem!!.title
        // An empty time leaves the label blank and skips Config.df.parse; a non-empty time is
        // parsed with Config.df and shown in Config.viewDateFormat.
        if (holder.mItem!!.time.isNotEmpty()){
            val d =  Config.df.parse(holder.mItem!!.time)
            holder.timeTextView.text = Config.viewDateFormat.format(d).toString()
        } else {
            holder.timeTextView.text = ""
        }
        holder.messageTextView.text = holder.mItem!!.message
        // Visibility is set on both branches because a recycled holder keeps whatever visibility
        // it had for its previous item.
        if (holder!!.mItem!!.imageUrl.isNotEmpty()) {
            holder.imageView.visibility = View.VISIBLE
            // dontAnimate makes Glide show the loaded image without a transition.
            Glide.with(mContext)
                .load(holder.mItem!!.imageUrl)
                .dontAnimate()
                .into(holder.imageView)
        } else {
            // With no image URL the image view is GONE, so the row collapses to its text.
            holder.imageView.visibility = View.GONE
        }

        setAnimation(holder.itemView, position)

    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation: Animation =
                AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            // For example, after rows 0 to 5 are bound, lastPosition is 5. Scrolling back and
            // rebinding row 3 does not animate it, and binding row 6 animates it and raises
            // lastPosition to 6.
            lastPosition = position
        }

    }

    /**
     * The count is read from mValues on each call.
     */
    override fun getItemCount(): Int = mValues.size

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val titleTextView: TextView = mView.findViewById(R.id.titleTextView)
        val timeTextView: TextView = mView.findViewById(R.id.timeTextView)
        val messageTextView: TextView = mView.findViewById(R.id.messageTextView)
        val imageView: ImageView = mView.findViewById(R.id.imageView)

        /**
         * Assigned at the start of each onBindViewHolder, before any field of the row is read from
         * it.
         */
        lateinit var mItem: GTINotification

    }

}
