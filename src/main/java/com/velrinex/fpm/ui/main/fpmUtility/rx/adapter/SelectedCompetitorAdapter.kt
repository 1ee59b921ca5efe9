/*
 * Shows chosen competitors by brand name, each with a delete icon that reports the row's position
 * to a SelectedCompetitorClickListener. The adapter never changes mValues itself; it only reads
 * the list for display. setClickListener must be called before any delete icon is tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.rx.Competitor

class SelectedCompetitorAdapter(
    internal var context: Context,
    private val mValues: List<Competitor>
) :
    RecyclerView.Adapter<SelectedCompetitorAdapter.ViewHolder>() {



    /**
     * Set through setClickListener; because it is lateinit, reading it before that throws.
     */
    private lateinit var selectedCompetitorClickListener: SelectedCompetitorClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        holder.mItem = mValues[position]
        holder.itemTextView.text = holder.mItem!!.compititorBrandName
        // Passes the position this row was bound with, which is an index into mValues.
        holder.deleteImageView.setOnClickListener {
            selectedCompetitorClickListener.selectedCompetitorItemClicked(position)
        }





    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    interface SelectedCompetitorClickListener{
        fun selectedCompetitorItemClicked(position: Int)
    }

    fun setClickListener(clickListener: SelectedCompetitorClickListener){
        this.selectedCompetitorClickListener = clickListener
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var itemTextView: TextView = mView.findViewById(R.id.itemTextView)
        internal var deleteImageView: ImageView = mView.findViewById(R.id.deleteImageView)
        var mItem: Competitor? = null
    }


}
