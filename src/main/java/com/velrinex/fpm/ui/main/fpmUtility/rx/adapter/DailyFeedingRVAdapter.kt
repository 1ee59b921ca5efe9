/*
 * Shows one row per product with its brand name and a spinner of daily feeding choices, and keeps
 * each product's chosen value in the shared list. Binding builds a new ArrayAdapter from the
 * product's dailyFeedingTypes and preselects the entry equal to selectedDailyFeeding. It then
 * attaches a listener that writes the user's pick back into the product and passes it, with the
 * product code, to the ClickListener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.utils.CustomSearchableSpinner

class DailyFeedingRVAdapter(
    private val context: Context,
    private val mDataset: List<Product>,
    private val itemClickListener: ClickListener
) :
    RecyclerView.Adapter<DailyFeedingRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_daily_take, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mDataset[position], position, itemClickListener)
        val arrayAdapter =
            ArrayAdapter(context, android.R.layout.simple_list_item_1, mDataset[position].dailyFeedingTypes)


        holder.frequencySpinner.adapter = arrayAdapter
        holder.brandTextView.text = mDataset[position].brandname.toString()
        // Picks the first entry equal to the stored choice. For example, types
        // ["Select","Once","Twice"] with "Twice" stored selects index 2. If nothing matches, the
        // spinner keeps its default entry.
        for (i in mDataset[position].dailyFeedingTypes.indices) {
            if (mDataset[position].dailyFeedingTypes[i] == mDataset[position].selectedDailyFeeding) {
                holder.frequencySpinner.setSelection(i, false)
                break
            }
        }

        holder.frequencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pos: Int, l: Long) {
                // The "Select" placeholder is stored as an empty string, so no real choice is
                // recorded for it. Any other entry is stored as shown.
                mDataset[holder.layoutPosition].selectedDailyFeeding = if (mDataset[position].dailyFeedingTypes[pos] == "Select"){
                    ""
                } else {
                    mDataset[position].dailyFeedingTypes[pos]
                }
                // Reports the stored value, so picking "Select" sends an empty string. The product
                // must have a non-null productcode here.
                itemClickListener.onDailyTakeSelect(mDataset[holder.layoutPosition].selectedDailyFeeding,mDataset[holder.layoutPosition].productcode!!)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }

        }

    }

    fun getItem(position: Int) = mDataset[position]

    override fun getItemCount(): Int {
        return mDataset.size
    }

    interface ClickListener{
        fun onDailyTakeSelect(dailyTake: String,productCode: String)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var brandTextView: TextView = view.findViewById(R.id.brandTextView)
        var frequencySpinner: CustomSearchableSpinner = view.findViewById(R.id.frequencySpinner)

        fun bind(item: Product, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {


            }

        }
    }
}
