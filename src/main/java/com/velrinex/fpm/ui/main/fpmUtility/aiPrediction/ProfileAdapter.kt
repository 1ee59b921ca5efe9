/*
 * Shows each Data item as a single-line RecyclerView row that reads "label : value", inflating one
 * layout for every row. The list is fixed at construction. Rows have no tap behaviour, because
 * bind installs an empty click handler.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.CompetitorProductBusiness
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.Data

class ProfileAdapter(
    private val context: Context,
    private var filteredList: List<Data>
) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {
    /**
     * This field is shared across all instances, and because it is lateinit, reading it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var clickListener: ClickListener
    }

    interface ClickListener {
        fun onCloseClick(item: CompetitorProductBusiness, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById<TextView>(R.id.textView)

        fun bind(item: Data, position: Int) {
            itemView.setOnClickListener {
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_ai_profile_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position], position)

        // For example, label "Age" with value "30" gives the text "Age : 30".
        holder.textView.text = "${filteredList[position].label} : ${filteredList[position].value}"
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }


}
