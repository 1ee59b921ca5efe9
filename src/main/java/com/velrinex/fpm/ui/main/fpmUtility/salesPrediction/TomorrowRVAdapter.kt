/*
 * Fills a RecyclerView with one row_buying_recommendation row for each RecommendationData in the
 * given list. The constructor copies the listener and business code into companion fields, which
 * every instance shares. Each bind first wires the row's visit button. It then writes the
 * customer, date, address and visit-state views, and shows three extra figures only for business
 * "H".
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

class TomorrowRVAdapter(
    private val mContext: Context,
    private val mValues: MutableList<RecommendationData>,
    listener: ItemClickListener,
    business: String
) : RecyclerView.Adapter<TomorrowRVAdapter.ViewHolder>() {


    /**
     * These fields are shared by all adapter instances, and the init block reassigns both on every
     * construction, so they hold the values of the latest adapter built.
     */
    companion object {
        lateinit var clickListener: ItemClickListener
        lateinit var userBusiness: String
    }

    init {
        clickListener = listener
        userBusiness = business
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mLayoutView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_buying_recommendation,
                parent, false
            )
        return ViewHolder(mLayoutView)
    }

    /**
     * Recycled holders keep earlier state, so each icon, text and visibility here is set on both
     * branches of its condition; otherwise a reused row could show the previous item's values.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mValues[position], position, clickListener)
        holder.mItem = mValues[position]
        holder.customerNameTextView.text = "${holder.mItem!!.customerCode} : ${holder.mItem!!.customerName}"
        // A null or empty date shows "-". Any other value goes through Utility.getViewDateOnly for
        // display.
        holder.nextSalesDateTextView.text =  if (holder.mItem!!.nextSalesDate.isNullOrEmpty()) "-" else Utility.getViewDateOnly(holder.mItem!!.nextSalesDate)
        holder.lastSalesDateTextView.text =  if (holder.mItem!!.lastSalesDate.isNullOrEmpty()) "-" else Utility.getViewDateOnly(holder.mItem!!.lastSalesDate)
        holder.addressTextView.text = "${holder.mItem!!.address}"
        // Only an exactly empty visitBy gives the red "Not yet visited" state. Any other value
        // marks the row green as visited.
        if(holder.mItem!!.visitBy != ""){
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_green))
            holder.visitFlagTextView.text = "Already visited"
        }else{
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_red))
            holder.visitFlagTextView.text = "Not yet visited"
        }

        // The invoice count, net total and credit pairs appear only for business "H". For any
        // other code the six views are GONE, and their text stays as an earlier bind left it.
        if(userBusiness=="H"){
            holder.invoiceCountLblTextView.visibility = View.VISIBLE
            holder.invoiceCountTextView.visibility = View.VISIBLE
            holder.totalNETLblTextView.visibility = View.VISIBLE
            holder.totalNETTextView.visibility = View.VISIBLE
            holder.creditAmountLblTextView.visibility = View.VISIBLE
            holder.creditAmountTextView.visibility = View.VISIBLE

            holder.invoiceCountTextView.text = if (holder.mItem!!.invoiceCount.isNullOrEmpty()) "-" else (holder.mItem!!.invoiceCount).toString()
            holder.totalNETTextView.text = if (holder.mItem!!.totalNet.isNullOrEmpty()) "-" else (holder.mItem!!.totalNet).toString()
            holder.creditAmountTextView.text = if (holder.mItem!!.creditAmount.isNullOrEmpty()) "-" else (holder.mItem!!.creditAmount).toString()
        }
        else{
            holder.invoiceCountLblTextView.visibility = View.GONE
            holder.invoiceCountTextView.visibility = View.GONE
            holder.totalNETLblTextView.visibility = View.GONE
            holder.totalNETTextView.visibility = View.GONE
            holder.creditAmountLblTextView.visibility = View.GONE
            holder.creditAmountTextView.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * Each child view is looked up once per inflated row. Several layout IDs differ from the
     * property names, and the property names say what the adapter writes into each view.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: RecommendationData? = null

        //findViewById for Views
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
         * This runs on every bind and replaces the button's previous handler. The position and
         * forecastID are captured now, and a tap reports them through the companion clickListener
         * rather than the listener argument.
         */
        fun bind(
            item: RecommendationData,
            position: Int,
            listener: ItemClickListener
        ) {

            visitButton.setOnClickListener {
                clickListener.onItemClicked(position, item.forecastID)
            }
        }

    }

    /**
     * The host implements this to receive the tapped row's bound position and its forecast ID.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int, forecastId: String)
    }
}
