/*
 * Shows a list of MonthlyExpenseDetail rows with the head and sub-head, details, remarks, the
 * claimed and final approved amounts, and an image loaded with Glide. onCreateViewHolder inflates
 * row_monthly_expense, and onBindViewHolder fills the cached views from mValues. The constructor's
 * listener is not kept as a property. Instead, init writes it into the companion object and
 * binding reads it back from there, so every instance uses the listener of the most recently
 * constructed adapter.
 */
package com.velrinex.fpm.ui.main.fpmUtility.expense

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.expense.MonthlyExpenseDetail
import com.bumptech.glide.Glide

class MonthlyExpenseRVAdapter(
    private val mContext: Context,
    private val mValues: List<MonthlyExpenseDetail>,
    listener: ItemClickListener,
) : RecyclerView.Adapter<MonthlyExpenseRVAdapter.ViewHolder>() {

    /**
     * Holds the row's child views, which are looked up once for each inflated view.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var expenseHeadTextView: TextView
        internal var detailsTextView: TextView
        internal var remarksTextView: TextView
        internal var amountTextView: TextView
        internal var amountFinalApprovedTextView: TextView
        internal var imageView: ImageView

        var mItem: MonthlyExpenseDetail? = null

        init {
            expenseHeadTextView = mView.findViewById(R.id.expenseHeadTextView)
            detailsTextView = mView.findViewById(R.id.detailsTextView)
            remarksTextView = mView.findViewById(R.id.remarksTextView)
            amountTextView = mView.findViewById(R.id.amountTextView)
            amountFinalApprovedTextView = mView.findViewById(R.id.amountFinalApprovedTextView)
            imageView = mView.findViewById(R.id.imageView)
        }

        fun bind(item: MonthlyExpenseDetail, position: Int, listener: ItemClickListener) {
            // Clicks on a row are consumed without any action
            itemView.setOnClickListener { }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_monthly_expense, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Passes the shared companion listener, because the constructor parameter is visible only
        // during init.
        holder.bind(mValues[position], position, clickListener)

        holder.mItem = mValues[position]

        holder.expenseHeadTextView.setText(holder.mItem!!.monthlyExpenseHead + "/" + holder.mItem!!.monthlyExpenseSubHead)
        // Missing details or remarks show as empty text instead of "null".
        holder.detailsTextView.setText(holder.mItem!!.details ?: "")
        holder.remarksTextView.setText(holder.mItem!!.remarks ?: "")
        // Both amounts print as Double with a "/-" suffix, so 250 shows as "250.0/-". A null
        // amount shows as "null/-".
        holder.amountTextView.setText(holder.mItem!!.amount?.toDouble().toString() + "/-")
        holder.amountFinalApprovedTextView.setText(holder.mItem!!.approvedAmountFinal?.toDouble().toString() + "/-")


        //----- Load expense image -----//
        Glide.with(mContext).load(System.getProperty("fpm.expenseImagesUrl", "https://expense-images.example/") + holder.mItem!!.imageLink).into(holder.imageView)
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int, expensePeriod: String, expenseDay: String)
    }

    companion object {
        /**
         * Every construction overwrites this value. Because onBindViewHolder reads it, an adapter
         * built earlier binds with the listener of a later one.
         */
        lateinit var clickListener: ItemClickListener
    }

    init {
        clickListener = listener
    }

}
