/*
 * Shows an editable list of institute names, each with a 1-based serial number and a remove
 * button. The adapter never removes rows itself; it reports the tapped position through
 * ClickListener, and the caller does the removal. The constructor stores the listener in a
 * companion object shared by all instances, so the most recently constructed adapter's listener
 * receives every remove click. addItem appends a name and redraws the whole list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myDoctor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R

class InstituteListAdapter(
    private val context: Context,
    private val mDataset: ArrayList<String>,
    itemClickListener: ClickListener
) :
    RecyclerView.Adapter<InstituteListAdapter.ViewHolder>() {

    companion object {
        /**
         * Shared across every InstituteListAdapter. Each new instance overwrites it in init.
         */
        lateinit var clickListener: ClickListener
    }

    init { clickListener = itemClickListener }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_new_institute, parent, false)
        return ViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mDataset[position], position, clickListener)
        // Serial numbers are 1-based, so position 0 shows as "1.".
        holder.serialTextView.text = "${position+1}."
        holder.nameTextView.text = mDataset[position]
    }

    fun getItem(position: Int):String{
        return mDataset[position]
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var serialTextView: TextView = view.findViewById(R.id.serialTextView)
        private val removeButton: Button = view.findViewById(R.id.removeButton)
        /**
         * The remove click reports the position captured at bind time, through the companion
         * listener.
         */
        fun bind(item: String, position: Int, listener: ClickListener) {
            removeButton.setOnClickListener {
                clickListener.onItemDelete(position)
            }
        }
    }

    /**
     * Appends to the list passed to the constructor, so the caller's list grows too. The full
     * redraw also renumbers the serials.
     */
    fun addItem(name: String){
        mDataset.add(name)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mDataset.size
    interface ClickListener {
        fun onItemDelete(position: Int)
    }

}
