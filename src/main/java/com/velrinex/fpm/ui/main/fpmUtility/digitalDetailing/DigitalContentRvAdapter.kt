/*
 * Lists Content entries by title and reports a tapped entry with its bind-time position to a
 * ClickListener kept in the companion object, which every instance of this adapter shares.
 */
package com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.digitalDetailing.Content

import java.util.ArrayList

class DigitalContentRvAdapter(private val context: Context,
                             private  var mList: ArrayList<Content>,
                             itemClickListener: ClickListener)
    : RecyclerView.Adapter<DigitalContentRvAdapter.ViewHolder>(){

    init {
        // Each new adapter overwrites the shared listener, so earlier instances deliver their taps
        // to the newest one.
        clickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_digital_content, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.bind(item, position, clickListener)
        // The toString call turns a null contentTitle into the text null rather than failing.
        holder.nameTextView.text = mList[position].contentTitle.toString()
    }

    override fun getItemCount(): Int {
        return mList.size
    }
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)

        /**
         * Rebinding the holder replaces this click listener, so a tap always reports the item last
         * bound here.
         */
        fun bind(item: Content, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {
                listener.onDetailClick(item, position)
            }
        }
    }
    interface ClickListener {
        fun onDetailClick(content: Content, position: Int)
    }

    companion object {
        lateinit var clickListener: ClickListener
    }
}
