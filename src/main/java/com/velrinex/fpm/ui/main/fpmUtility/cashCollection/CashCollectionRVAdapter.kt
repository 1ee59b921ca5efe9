/*
 * Binds a list of CashCollectionModel rows, showing the customer, the amount, the collection date
 * and the sync state. Rows with status 0 or 2 show a red icon, a not-synced or failure label and a
 * delete icon. Every other status counts as synced and shows a green icon and the formatted sync
 * time. A tap on delete passes the row position and collectionId to the ItemClickListener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cashCollection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.CashCollectionModel
import java.text.SimpleDateFormat
import java.util.Locale

class CashCollectionRVAdapter(
    private val mContext: Context,
    private val mValues: List<CashCollectionModel>,
    clickListener: ItemClickListener
) :
    RecyclerView.Adapter<CashCollectionRVAdapter.ViewHolder>() {

    /**
     * Both fields start with the same listener. Rows call itemClickListener, so assigning
     * clickListener later does not change which listener receives taps.
     */
    var clickListener: ItemClickListener = clickListener
    internal var itemClickListener: ItemClickListener

    /**
     * Notified when the delete icon of an unsynced row is tapped.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int, collectionId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_cash_collection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]

        // The first pattern parses the stored syncTime and the second formats dates for display as
        // day, short month, year and 12-hour time with AM/PM. Both are created on every bind.
        val sdfDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val sd2 = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.US)

        holder.customerNameTextView.text =
            "${holder.mItem!!.customerCode} : ${holder.mItem!!.customerName}"
        holder.amountTextView.text = "Amount: ${holder.mItem!!.amount}Tk"
        // createDate is passed to format as is, so it must be a type that SimpleDateFormat can
        // format.
        holder.collectionDateTextView.text = sd2.format(holder.mItem!!.createDate)

        // Status 2 shows the server message, or "Synced Failed" when that message is null; status
        // 0 shows "Not synced".
        if (holder.mItem!!.status == 0 || holder.mItem!!.status == 2) {
            holder.syncDateTextView.text =
                if (holder.mItem!!.status == 2) "${holder.mItem!!.message ?: "Synced Failed"}" else "Not synced"
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_sync_circle_red
                )
            )
            holder.deleteImageView.visibility = View.VISIBLE
        } else {
            //synced
            val date = sdfDate.parse(holder.mItem!!.syncTime)
            holder.syncDateTextView.text = "${sd2.format(date)}"
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_sync_circle_green
                )
            )

            holder.deleteImageView.visibility = View.GONE
        }


        // The listener gets the position captured at bind time together with the row's
        // collectionId.
        holder.deleteImageView.setOnClickListener {
            itemClickListener.onItemClicked(position, holder.mItem!!.collectionId)
        }
    }

    override fun getItemCount(): Int = mValues.size

    /**
     * Views are looked up once per holder; mItem is replaced on every bind.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var amountTextView: TextView = mView.findViewById(R.id.amountTextView)
        var collectionDateTextView: TextView = mView.findViewById(R.id.collectionDateTextView)
        var deleteImageView: ImageView = mView.findViewById(R.id.deleteImageView)
        var customerNameTextView: TextView = mView.findViewById(R.id.customerNameTextView)
        var syncDateTextView: TextView = mView.findViewById(R.id.syncDateTextView)
        var syncStateImageView: ImageView = mView.findViewById(R.id.syncStateImageView)
        var mItem: CashCollectionModel? = null
    }

    /**
     * Copies the constructor listener into itemClickListener, which is the one onBindViewHolder
     * calls.
     */
    init {
        itemClickListener = clickListener
    }
}
