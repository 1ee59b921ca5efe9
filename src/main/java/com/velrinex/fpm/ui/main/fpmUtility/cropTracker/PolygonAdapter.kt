/*
 * Shows MyPolygon entries in a RecyclerView, one row_crop_polygon row each, with a 1-based number,
 * the entry's name and a remove icon. Tapping the icon passes the row's item and position to a
 * ClickListener, which the caller supplies at construction.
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

class PolygonAdapter(
    private val context: Context,
    private var list: List<MyPolygon>,
    itemClickListener: ClickListener
) :
    RecyclerView.Adapter<PolygonAdapter.ViewHolder>() {

    /**
     * Every construction overwrites the companion listener, so all PolygonAdapter instances report
     * to the listener of the one created last.
     */
    init {
        clickListener = itemClickListener
    }

    companion object {
        lateinit var clickListener: ClickListener
    }

    interface ClickListener {
        fun onRemoveClick(item: MyPolygon, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var positionTextView: TextView = view.findViewById(R.id.positionTextView)
        var removeImageView: ImageView = view.findViewById(R.id.removeImageView)
        var labelTextView: TextView = view.findViewById(R.id.labelTextView)

        /**
         * The handler keeps the item and position passed in at this bind.
         */
        fun bind(item: MyPolygon, position: Int, listener: ClickListener) {
            removeImageView.setOnClickListener() {
                listener.onRemoveClick(item, position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching the row to RecyclerView.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_crop_polygon, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position, clickListener)
        // Numbering is 1-based: position 0 shows "1".
        holder.positionTextView.text = (position + 1).toString()
        holder.labelTextView.text = list[position].name
    }

    override fun getItemCount() = list.size
}
