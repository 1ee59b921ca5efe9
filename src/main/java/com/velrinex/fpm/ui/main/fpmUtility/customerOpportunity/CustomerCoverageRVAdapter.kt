/*
 * Shows a list of customer coverage records as rows in a RecyclerView. onCreateViewHolder inflates
 * one row, and the ViewHolder finds its text views once. onBindViewHolder then sets the row's
 * click callback, reformats the last-visit timestamp and writes each figure as a whole number. A
 * row click reports its bound position and the record's customer code to the listener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.customerOpportunity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.customerCoverage.CustomerData

import java.text.SimpleDateFormat
import java.util.Locale

class CustomerCoverageRVAdapter(
    private val mContext: Context,
    private val mValues: List<CustomerData>,
    private val listener: ItemClickListener
) :
    RecyclerView.Adapter<CustomerCoverageRVAdapter.ViewHolder>() {

    init {
        // The listener is also kept in the companion, which holds the one passed to the most
        // recently created adapter; each instance binds with its own.
        clickListener = listener
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mValues[position], position, listener)
        // The block below reads mItem with !!, so it must be set here before that block runs.
        holder.mItem = mValues[position]
        // New formatters are made on every bind. LastVisitDate must match the input pattern, down
        // to milliseconds, or parse throws. The output shows day, short month, year and 12-hour
        // time with an AM/PM marker.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        val outputFormat = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.US)
        holder.let {
            with(it.mItem!!) {
                it.customerNameTextView.text = "" + CustomerName
                it.lastVisitDateTextView.text =
                    "Last Visit: " + outputFormat.format(inputFormat.parse(LastVisitDate))
                // Going through Double then Int drops any fraction toward zero: 1234.99 shows as
                // 1234, and -2.5 shows as -2.
                it.avgSaleTextView.text = AVGSales.toDouble().toInt().toString()
                it.nSITextView.text = NSI.toDouble().toInt().toString()
                it.contrTextView.text = ContrForLast3Month.toDouble().toInt().toString()
                it.cumContrTextView.text = CumContrForLast3Month.toDouble().toInt().toString()
                it.retailOpportunityTextView.text = RetailOpportunityAvailable.toDouble().toInt().toString()

                // An empty ColorCode falls back to fixed grey. Any other value must be a form
                // parseColor accepts, such as #RRGGBB.
                if (ColorCode != "") {
                    it.lastVisitDateTextView.setTextColor(Color.parseColor(ColorCode))
                } else {
                    it.lastVisitDateTextView.setTextColor(Color.parseColor("#6E6E6E"))
                }

            }
        }
    }

    override fun getItemCount(): Int = mValues.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_customer_coverage, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        var mItem: CustomerData? = null

        internal var customerNameTextView: TextView = mView.findViewById(R.id.customerNameTextView)
        internal var lastVisitDateTextView: TextView = mView.findViewById(R.id.lastVisitDateTextView)
        internal var avgSaleTextView: TextView = mView.findViewById(R.id.AvgSaleTextView)
        internal var nSITextView: TextView = mView.findViewById(R.id.NSITextView)
        internal var contrTextView: TextView = mView.findViewById(R.id.contrTextView)
        internal var cumContrTextView: TextView = mView.findViewById(R.id.cumContrTextView)
        internal var retailOpportunityTextView: TextView =
            mView.findViewById(R.id.retailOpportunityTextView)

        /**
         * The position is captured when the row is bound. A reused row gets a fresh click listener
         * on each bind, so it never reports a stale position.
         */
        fun bind(item: CustomerData, position: Int, listener: ItemClickListener) {

            itemView.setOnClickListener {
                listener.onItemClicked(
                    position,
                    item.CustomerCode
                )
            }
        }
    }


    interface ItemClickListener {
        fun onItemClicked(position: Int, customerCode: String?)
    }

    companion object {
        /**
         * Because this is lateinit, reading it before any adapter has been constructed throws.
         */
        lateinit var clickListener: ItemClickListener
    }
}
