/*
 * Shows a list of RecommendationData records as rows of row_buying_recommendation in a
 * RecyclerView, with customer, dates, address, visit state and, for business "H", invoice count,
 * total net and credit amount. The constructor stores the listener and business code in companion
 * fields, which onBindViewHolder and the row's visit button then read. Each ViewHolder looks up
 * its child views once, and onBindViewHolder refills them for every position. Tapping a row's
 * visit button reports that row's bound position and forecastID to the stored listener.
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

class MissedRVAdapter(
    private val mContext: Context,
    private val mValues: List<RecommendationData>,
    listener: ItemClickListener,
    business: String
) : RecyclerView.Adapter<MissedRVAdapter.ViewHolder>() {
    /**
     * Receives the row position and the item's forecastID when a row's visit button is tapped.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int, forecastId: String)
    }


    /**
     * These fields are shared by all instances, so each new adapter overwrites the listener and
     * business code of any earlier one. Reading them before any adapter has been constructed
     * throws UninitializedPropertyAccessException.
     */
    companion object{
        lateinit var clickListener: ItemClickListener
        lateinit var userBusiness: String
    }

    init {
        clickListener = listener
        userBusiness = business

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_buying_recommendation, parent, false)

        return ViewHolder(view)
    }

    /**
     * Rows are recycled, so each branch below sets both text and visibility explicitly; otherwise
     * values from a previously bound item would stay on screen.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        // bind() ignores its listener argument and uses the companion clickListener.
        holder.bind(item,position, clickListener)
        // Assigned here so the `!!` reads below cannot hit null.
        holder.mItem = mValues[position]
        holder.customerNameTextView.text =
            holder.mItem!!.customerCode + " : " + holder.mItem!!.customerName


        // A null or empty date shows "-"; any other value is formatted by Utility.getViewDateOnly.
        holder.nextSalesDateTextView.text = if(holder.mItem!!.nextSalesDate.isNullOrEmpty()) "-" else Utility.getViewDateOnly(holder.mItem!!.nextSalesDate)
        holder.lastSalesDateTextView.text =  if(holder.mItem!!.lastSalesDate.isNullOrEmpty()) "-" else Utility.getViewDateOnly(holder.mItem!!.lastSalesDate)

        holder.addressTextView.text = holder.mItem!!.address

        // Only an exact empty string counts as not visited; a null visitBy is not equal to "" and
        // takes the "Already visited" branch with the green icon.
        if (holder.mItem!!.visitBy != "") {
            holder.visitFlagTextView.text = "Already visited"
            holder.syncStateImageView.setImageDrawable( ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_green))
        }else{
            holder.syncStateImageView.setImageDrawable( ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_red))
            holder.visitFlagTextView.text = "Not yet visited"
        }

        // Business "H" shows the six invoice, net and credit views, and each null or empty value
        // shows "-"; any other business hides them with GONE, so they take no layout space.
        if (userBusiness == "H") {
            holder.invoiceCountLblTextView.visibility = View.VISIBLE
            holder.invoiceCountTextView.visibility = View.VISIBLE
            holder.totalNETLblTextView.visibility = View.VISIBLE
            holder.totalNETTextView.visibility = View.VISIBLE
            holder.creditAmountLblTextView.visibility = View.VISIBLE
            holder.creditAmountTextView.visibility = View.VISIBLE

            holder.invoiceCountTextView.text =
                if (holder.mItem!!.invoiceCount.isNullOrEmpty()) "-" else holder.mItem!!.invoiceCount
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

    /**
     * One row per list entry; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return mValues.size
    }


    inner class ViewHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {

        var mItem: RecommendationData? = null
        val mView: View = mView

        /**
         * These fields are lateinit and are all assigned in init, so they are set before any bind
         * call.
         */
        internal lateinit var customerNameTextView: TextView
        internal lateinit var nextSalesDateTextView: TextView
        internal lateinit var lastSalesDateTextView: TextView
        internal lateinit var visitFlagTextView: TextView
        internal lateinit var addressTextView: TextView
        private lateinit var visitButton:Button
        internal lateinit var syncStateImageView: ImageView

        internal lateinit var invoiceCountLblTextView:TextView
        internal lateinit var invoiceCountTextView:TextView
        internal lateinit var totalNETLblTextView:TextView
        internal lateinit var totalNETTextView:TextView
        internal lateinit var creditAmountLblTextView:TextView
        internal lateinit var creditAmountTextView:TextView


        init {
            customerNameTextView = mView.findViewById(R.id.nameTextView)
            nextSalesDateTextView = mView.findViewById(R.id.nextSalesDateTextView)
            // lastSalesDateTextView is bound to R.id.subCategoryTextView, and the invoice, net and
            // credit fields to the donation, bp and present ids. Layout changes must keep these
            // ids matched to these fields.
            lastSalesDateTextView = mView.findViewById(R.id.subCategoryTextView)
            visitFlagTextView = mView.findViewById(R.id.rqDateTextView)
            addressTextView = mView.findViewById(R.id.addressTextView)
            visitButton = mView.findViewById(R.id.visitButton)
            syncStateImageView = mView.findViewById(R.id.syncStateImageView)
            invoiceCountLblTextView = mView.findViewById(R.id.donationLblTextView)
            invoiceCountTextView = mView.findViewById(R.id.donationTextView)
            totalNETLblTextView = mView.findViewById(R.id.bpLblTextView)
            totalNETTextView = mView.findViewById(R.id.bpTextView)
            creditAmountLblTextView = mView.findViewById(R.id.presentLblTextView)
            creditAmountTextView = mView.findViewById(R.id.presentTextView)
        }

        /**
         * The lambda captures the position passed at bind time and this item's forecastID. Each
         * rebind replaces the button's previous click listener.
         */
        fun bind(item: RecommendationData, position: Int, listener: ItemClickListener){
            visitButton.setOnClickListener {
                clickListener.onItemClicked(position, item.forecastID)
            }
        }
    }
}
