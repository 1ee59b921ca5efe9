/*
 * Shows a list of ExpenseDrilldown rows, each with a transport name, start and end points,
 * distance, rate, total and an approval badge. onCreateViewHolder inflates row_expense_list, and
 * ViewHolder looks up the row's views once. onBindViewHolder then fills those views from mValues
 * at the given position and wires the row click. A tap sends the bound position, with the item's
 * expensePeriod and expenseDay as strings, to the listener passed in. The constructor also copies
 * that listener into the companion object, which every instance shares.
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
import com.velrinex.fpm.model.httpResponse.expense.ExpenseDrilldown

/**
 * Lists ExpenseDrilldown rows. Each instance calls the click listener it was constructed with;
 * the companion object also keeps the most recently constructed adapter's listener.
 */
class ExpenseRVAdapter(
    private val mContext: Context,
    private val mValues: List<ExpenseDrilldown>,
    private val listener: ItemClickListener,
) : RecyclerView.Adapter<ExpenseRVAdapter.ViewHolder>() {

    /**
     * Caches the row's child views so that each rebind only sets text and images, with no repeated
     * findViewById lookups.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var transportNameTextView: TextView
        internal var startTextView: TextView
        internal var endTextView: TextView
        internal var distanceTextView: TextView
        internal var rateTextView: TextView
        internal var totalTextView: TextView
        internal var totalStatusTextView: TextView
        internal var totalStatusImageView: ImageView

        /**
         * Holds the item last bound to this holder. onBindViewHolder sets it before reading any of
         * its fields through !!.
         */
        var mItem: ExpenseDrilldown? = null

        init {
            transportNameTextView = mView.findViewById(R.id.transportNameTextView)
            startTextView = mView.findViewById(R.id.startTextView)
            endTextView = mView.findViewById(R.id.endTextView)
            distanceTextView = mView.findViewById(R.id.distanceTextView)
            rateTextView = mView.findViewById(R.id.rateTextView)
            totalTextView = mView.findViewById(R.id.totalTextView)
            totalStatusTextView = mView.findViewById(R.id.totalStatusTextView)
            totalStatusImageView = mView.findViewById(R.id.totalStatusImageView)
        }

        /**
         * Replaces the row's click handler on every bind, so a recycled view reports the new
         * item's position rather than the old one. Period and day pass through toString, so a null
         * value arrives as the text "null".
         */
        fun bind(item: ExpenseDrilldown, position: Int, listener: ItemClickListener) {
            itemView.setOnClickListener {
                listener.onItemClicked(position, item.expensePeriod.toString(), item.expenseDay.toString())
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_expense_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(mValues[position], position, listener)

        holder.mItem = mValues[position]
        holder.transportNameTextView.setText(holder.mItem!!.transportName.toString())
        holder.startTextView.setText(holder.mItem!!.tourFrom.toString())
        holder.endTextView.setText(holder.mItem!!.tourTo.toString())
        // Converting to Double prints whole numbers with a decimal, so a distance of 12 shows as
        // "12.0 KM". A null distance shows as "null KM".
        holder.distanceTextView.setText(holder.mItem!!.distance?.toDouble().toString() + " KM")
        holder.rateTextView.setText(holder.mItem!!.rate?.toDouble().toString())
        holder.totalTextView.setText(holder.mItem!!.total?.toDouble().toString() + "/-")

        //----- approval status -----//
        if ((holder.mItem!!.approved2nd?.toDouble() ?: 0.0) != 0.0) {
            holder.totalStatusImageView.setImageResource(R.drawable.ic_tick_verified_check)
            holder.totalStatusTextView.text = "2nd approve"
        } else if ((holder.mItem!!.approved?.toDouble() ?: 0.0) != 0.0) {
            holder.totalStatusImageView.setImageResource(R.drawable.ic_tick_verified_check)
            holder.totalStatusTextView.text = "1st approve"
        } else {
            holder.totalStatusImageView.setImageResource(R.drawable.xml_ic_close)
            holder.totalStatusTextView.text = "Not yet approved"
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int, expensePeriod: String, expenseDay: String)
    }

    companion object {
        /**
         * This is one slot for all instances, and init sets it. It holds the listener of the
         * adapter constructed last. Reading it before any adapter exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var clickListener: ItemClickListener
    }

    init {
        clickListener = listener
    }

}
