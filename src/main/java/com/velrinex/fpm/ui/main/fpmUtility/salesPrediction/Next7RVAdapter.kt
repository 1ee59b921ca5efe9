/*
 * Binds a list of sales recommendation records into rows of the row_buying_recommendation layout,
 * one row per list entry. The constructor copies the click listener and business code into
 * companion fields that every binding reads, so all adapter instances share whichever values were
 * set last. onBindViewHolder wires the visit button through ViewHolder.bind, fills the customer,
 * date, address and visit state, then shows or hides three financial fields by business code. A
 * tap on a row's visit button reports that row's position and forecast ID through
 * ItemClickListener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.salesPrediction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.salesPrediction.RecommendationData
import com.velrinex.fpm.utils.Utility

class Next7RVAdapter(
    private val mContext: Context,
    private val mValues: List<RecommendationData>,
    listener: ItemClickListener,
    business: String
) :
    RecyclerView.Adapter<Next7RVAdapter.ViewHolder>() {

    /**
     * These belong to the class rather than to an instance, so constructing a second adapter
     * overwrites both values for the first one too.
     */
    companion object {
        lateinit var clickListener: ItemClickListener
        lateinit var userBusiness: String
    }

    /**
     * Runs at construction, before any holder is bound, so both lateinit fields are set by the
     * time onBindViewHolder reads them.
     */
    init {
        clickListener = listener
        userBusiness = business
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.row_buying_recommendation,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The click is attached again on every bind, so a recycled holder reports the item it now
        // shows rather than the one it showed before.
        holder.bind(mValues[position], position, clickListener)

        holder.mItem = mValues[position]

        holder.customerNameTextView.text =
            holder.mItem!!.customerCode + " : " + holder.mItem!!.customerName
        // A null or empty date shows a dash; otherwise Utility.getViewDateOnly formats the stored
        // string.
        holder.nextSalesDateTextView.text =
            if (holder.mItem!!.nextSalesDate.isNullOrEmpty()) "-" else Utility.getViewDateOnly(
                holder.mItem!!.nextSalesDate
            )
        holder.lastSalesDateTextView.text =
            if (holder.mItem!!.lastSalesDate.isNullOrEmpty()) "-" else Utility.getViewDateOnly(
                holder.mItem!!.lastSalesDate
            )
        holder.addressTextView.text = holder.mItem!!.address.toString()

        // Any visitBy other than the empty string counts as visited and gets the green icon; only
        // the empty string gives the red icon and the not-visited text.
        if (holder.mItem!!.visitBy != "") {
            holder.visitFlagTextView.text = "Already visited"
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_sync_circle_green
                )
            )
        } else {
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_sync_circle_red
                )
            )
            holder.visitFlagTextView.text = "Not yet visited"
        }

        // Both branches set visibility, so a recycled holder never keeps what an earlier bind
        // left. Only the exact code "H" shows invoice count, net total and credit amount, each
        // falling back to a dash when null or empty.
        if (userBusiness == "H") {
            holder.invoiceCountLblTextView.visibility = View.VISIBLE
            holder.invoiceCountTextView.visibility = View.VISIBLE
            holder.totalNETLblTextView.visibility = View.VISIBLE
            holder.totalNETTextView.visibility = View.VISIBLE
            holder.creditAmountLblTextView.visibility = View.VISIBLE
            holder.creditAmountTextView.visibility = View.VISIBLE

            holder.invoiceCountTextView.text =
                if (holder.mItem!!.invoiceCount.isNullOrEmpty()) "-" else holder.mItem!!.invoiceCount.toString()
            holder.totalNETTextView.text =
                if (holder.mItem!!.totalNet.isNullOrEmpty()) "-" else holder.mItem!!.totalNet.toString()
            holder.creditAmountTextView.text =
                if (holder.mItem!!.creditAmount.isNullOrEmpty()) "-" else holder.mItem!!.creditAmount.toString()
        } else {
            holder.invoiceCountLblTextView.visibility = View.GONE
            holder.invoiceCountTextView.visibility = View.GONE
            holder.totalNETLblTextView.visibility = View.GONE
            holder.totalNETTextView.visibility = View.GONE
            holder.creditAmountLblTextView.visibility = View.GONE
            holder.creditAmountTextView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = mValues.size

    /**
     * Each row view is looked up once when the holder is created, so rebinding does no lookups;
     * mItem holds the record last bound here.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        var mItem: RecommendationData? = null

        internal var customerNameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var nextSalesDateTextView: TextView = mView.findViewById(R.id.nextSalesDateTextView)
        internal var lastSalesDateTextView: TextView = mView.findViewById(R.id.subCategoryTextView)
        internal var visitFlagTextView: TextView = mView.findViewById(R.id.rqDateTextView)
        internal var addressTextView: TextView = mView.findViewById(R.id.addressTextView)
        private var visitButton: Button = mView.findViewById(R.id.visitButton)

        internal var syncStateImageView: ImageView = mView.findViewById(R.id.syncStateImageView)

        internal var invoiceCountLblTextView: TextView = mView.findViewById(R.id.donationLblTextView)
        internal var invoiceCountTextView: TextView = mView.findViewById(R.id.donationTextView)
        internal var totalNETLblTextView: TextView = mView.findViewById(R.id.bpLblTextView)
        internal var totalNETTextView: TextView = mView.findViewById(R.id.bpTextView)
        internal var creditAmountLblTextView: TextView = mView.findViewById(R.id.presentLblTextView)
        internal var creditAmountTextView: TextView = mView.findViewById(R.id.presentTextView)

        /**
         * The click sends the position captured at bind time, not the holder's current adapter
         * position, with the item's forecastID.
         */
        fun bind(item: RecommendationData, position: Int, listener: ItemClickListener) {

            visitButton.setOnClickListener {
                clickListener.onItemClicked(position, item.forecastID)
            }
        }
    }

    /**
     * The caller implements this to receive the tapped row index and that record's forecast ID.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int, forecastId: String)
    }

}
