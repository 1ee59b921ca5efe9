/*
 * Turns each invoice of a balance reply into one list item, filling a row layout's text views with
 * the invoice number, customer code and name, date, credit terms, amounts and age. The adapter
 * holds the list and one customer name shared by all rows; each view holder looks up its text
 * views once, so binding only copies values.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceBalance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility

/**
 * The same customerName is printed in every row after that row's own CustomerCode.
 */
class InvoiceRVAdapter(private val mContext: Context, private var dataList: List<CustomerWiseInvoiceBalanceResponse.Data>, val customerName: String) :
        RecyclerView.Adapter<InvoiceRVAdapter.ViewHolder>() {

    /**
     * Stays uninitialised until setClickListener is called; reading it before then throws.
     */
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_invoice_balance, parent, false)
        return ViewHolder(view)
    }




    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = dataList[position]
        holder.invoiceNoTextView.text = "Invoice - ${holder.mItem?.InvoiceNo}"
        holder.nameTextView.text = "${holder.mItem?.CustomerCode} : $customerName"
        // The date is reformatted from the server format to the date-only view format; the !!
        // cannot fail here because mItem was just set from a non-null list element.
        holder.invoiceDateTextView.text =  Utility.parseDateToGivenFormat(Config.serverFormat,Config.viewDateOnlyFormat,holder.mItem!!.InvoiceDate)
        holder.creditDaysTextView.text = holder.mItem?.CreditDays
        holder.creditLimitTextView.text = holder.mItem?.CreditLimit
        holder.invoiceAmountTextView.text = holder.mItem?.Net
        // The paid column shows ReceiveAmount, not the Paid or PaidDB fields.
        holder.paidAmountTextView.text = holder.mItem?.ReceiveAmount
        holder.dueAmountTextView.text = holder.mItem?.DueAmount
        holder.ageTextView.text = holder.mItem?.Age
    }

    /**
     * The row count follows dataList, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int, doctorId: String, doctorCode: String, doctorName: String, speciality: String, monthlyPatient: String)
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * Set on each bind, so it always holds the item last bound to this holder.
         */
        var mItem: CustomerWiseInvoiceBalanceResponse.Data? = null
        internal var invoiceNoTextView : TextView =mView.findViewById(R.id.invoiceNoTextView)
        internal var nameTextView : TextView =mView.findViewById(R.id.nameTextView)
        internal var invoiceDateTextView : TextView =mView.findViewById(R.id.invoiceDateTextView)
        internal var creditDaysTextView : TextView =mView.findViewById(R.id.creditDaysTextView)
        internal var creditLimitTextView : TextView =mView.findViewById(R.id.creditLimitTextView)
        internal var invoiceAmountTextView : TextView =mView.findViewById(R.id.invoiceAmountTextView)
        internal var paidAmountTextView : TextView =mView.findViewById(R.id.paidAmountTextView)
        internal var dueAmountTextView : TextView =mView.findViewById(R.id.dueAmountTextView)
        internal var ageTextView : TextView =mView.findViewById(R.id.ageTextView)
    }
}
