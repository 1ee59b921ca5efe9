/*
 * Shows a menu of MyMenu entries whose rows alternate between a left and a right layout by even or
 * odd position. Each row gets its title text and its icon, which is loaded by Glide from the
 * entry's Int resource id. Both holder types set a touch listener that dims the row while pressed
 * and reports the entry and its bound position to a ClickListener. That listener is kept in the
 * companion object, which the constructor overwrites.
 */
package com.velrinex.fpm.ui.main.fpmUtility

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.bumptech.glide.Glide

class UtilityRvAdapter(
    private val context: Context,
    private var mList: ArrayList<MyMenu>,
    itemClickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every instance shares this companion field. Constructing any adapter replaces it, so all
     * live adapters report taps to the listener passed to the most recent constructor.
     */
    companion object {
        lateinit var clickListener: ClickListener
    }

    init {
        clickListener = itemClickListener

    }

    /**
     * Type 0 builds a left row and type 1 a right row. Any other value falls back to the left
     * layout, although getItemViewType returns only 0 or 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_utility_left, parent, false)
                return ViewHolderLeft(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_utility_right, parent, false)
                return ViewHolderRight(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_utility_left, parent, false)
                return ViewHolderLeft(view)
            }
        }
    }

    // Rows alternate between the left and right layouts
    override fun getItemViewType(position: Int): Int {
        // For example, position 3 gives 3 % 2 = 1, so it uses the right layout, and position 4
        // gives 0, so it uses the left.
        return if (position % 2 == 0) 0 else 1
    }

    /**
     * The casts match the holder classes because onCreateViewHolder builds ViewHolderLeft for type
     * 0 and ViewHolderRight for type 1. bind runs again on every rebind, replacing the touch
     * listener with one tied to the new entry and position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val viewHolderLeft = holder as ViewHolderLeft
                viewHolderLeft.bind(mList[position], position, clickListener)
                viewHolderLeft.titleTextView.text = mList[position].title

                // Glide.with(context) ties the image request to the adapter's context. It loads
                // into the recycled ImageView, so a new load replaces the image from the holder's
                // previous row.
                Glide.with(context)
                    .load(mList[position].icon)
                    .into(viewHolderLeft.iconImageView)
            }
            1 -> {
                val viewHolderRight = holder as ViewHolderRight
                viewHolderRight.bind(mList[position], position, clickListener)
                viewHolderRight.titleTextView.text = mList[position].title

                Glide.with(context)
                    .load(mList[position].icon)
                    .into(viewHolderRight.iconImageView)

                viewHolderRight.titleTextView.text = mList[position].title
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolderLeft(view: View) : RecyclerView.ViewHolder(view) {
        var titleTextView: TextView
        var iconImageView: ImageView

        init {
            titleTextView = view.findViewById(R.id.titleTextView)
            iconImageView = view.findViewById(R.id.iconImageView)
        }

        /**
         * item and position are captured when bind runs, so the callback reports the position as
         * of that bind, not as of the touch.
         */
        fun bind(item: MyMenu, position: Int, listener: ClickListener) {
            // The listener returns true and so consumes every event on the row. ACTION_DOWN dims
            // the row to half alpha, and ACTION_UP restores it and reports the entry. Any other
            // action, such as a move or cancel, restores full alpha without reporting.
            itemView.setOnTouchListener { _, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        itemView.alpha = 0.5f
                    }

                    MotionEvent.ACTION_UP -> {
                        itemView.alpha = 1.0f
                        listener.onItemClick(item, position)
                    }

                    else -> {
                        itemView.alpha = 1.0f
                    }
                }
                true
            }
        }
    }

    inner class ViewHolderRight(view: View) : RecyclerView.ViewHolder(view) {
        var titleTextView: TextView
        var iconImageView: ImageView

        init {
            titleTextView = view.findViewById(R.id.titleTextView)
            iconImageView = view.findViewById(R.id.iconImageView)
        }

        /**
         * Behaves the same as ViewHolderLeft.bind. The two holders differ only in the layout they
         * are inflated from.
         */
        fun bind(item: MyMenu, position: Int, listener: ClickListener) {
            itemView.setOnTouchListener { _, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        itemView.alpha = 0.5f
                    }

                    MotionEvent.ACTION_UP -> {
                        itemView.alpha = 1.0f
                        listener.onItemClick(item, position)
                    }

                    else -> {
                        itemView.alpha = 1.0f
                    }
                }
                true
            }
        }
    }

    /**
     * Receives the tapped entry itself, so the caller can read its title or key, along with the
     * position captured at bind time.
     */
    interface ClickListener {
        fun onItemClick(content : MyMenu, position: Int)
    }
}
