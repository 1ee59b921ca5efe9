/*
 * Lists reason strings in a RecyclerView, giving the row equal to selectedReason a filled green
 * circle and the others a stroked circle. Row taps go to the listener held in the companion
 * object, which each new adapter overwrites, so the latest adapter's listener gets every tap.
 * Callers set the selection and remove rows through removeItem.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorTagging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R

class ReasonAdapter(
    private val context: Context,
    private var mList: ArrayList<String>,
    itemReasonClickListener: ReasonClickListener
) :
    RecyclerView.Adapter<ReasonAdapter.ViewHolder>() {

    companion object {
        /**
         * Shared across instances. Every row whose text equals it is marked, and rows only change
         * their marker when they are rebound.
         */
        var selectedReason: String = ""
        lateinit var clickListener: ReasonClickListener
    }

    init {
        clickListener = itemReasonClickListener
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_not_tag_reason, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position, clickListener)

        holder.reasonTextView.text = mList[position]

        // The currently selected reason gets a filled marker
        if (mList[position] == selectedReason) {
            holder.flagView.background = ContextCompat.getDrawable(context, R.drawable.circle_shape_green)
        } else {
            holder.flagView.background = ContextCompat.getDrawable(context, R.drawable.xml_circle_stroke_bg)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var reasonTextView: TextView = view.findViewById(R.id.reasonTextView)
        var flagView: View = view.findViewById(R.id.flagView)

        fun bind(item: String, position: Int, listener: ReasonClickListener) {
            itemView.setOnClickListener {
                // Read at click time rather than taken from bind, so rows shifted by removeItem
                // report their current index. NO_POSITION means the row is being removed or
                // detached, and the click is dropped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener.itemOnClick(item, currentPosition)
                }
            }
        }
    }

    interface ReasonClickListener {
        fun itemOnClick(skipReason: String, position: Int)
    }

    fun removeItem(position: Int) {
        // Throws if position is out of range. notifyItemRemoved animates just that row instead of
        // rebinding the whole list.
        mList.removeAt(position)
        notifyItemRemoved(position)
    }
}
