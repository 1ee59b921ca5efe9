/*
 * Shows market-return requests as RecyclerView rows and lets a Level2 user approve or decline the
 * pending ones. onCreateViewHolder inflates each row and caches its views in ViewHolder.
 * onBindViewHolder fills the texts from the item at that position and wires both buttons to the
 * listener passed to this adapter. Whether the buttons show, and which status flag appears,
 * depends on userLevel together with the item's level2Approved value. Constructing an adapter also
 * replaces the companion's weakly held listener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn.returnApproval

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.dpm.DoctorPersonalMedicine
import com.velrinex.fpm.utils.Utility

class ReturnApprovalListAdapter(
    private val context: Context,
    val userLevel: String,
    private var mList: ArrayList<DoctorPersonalMedicine>,
    private val itemClickListener: ClickListener
) :
    RecyclerView.Adapter<ReturnApprovalListAdapter.ViewHolder>() {

    companion object {
        /**
         * The companion keeps a weakly held view of the listener from the most recently constructed
         * adapter. Each adapter's rows use that adapter's own listener.
         */
        lateinit var clickListener: ClickListener

        /**
         * Wraps the listener in a WeakReference so the returned object does not keep it alive;
         * once the listener has been collected, both calls do nothing.
         */
        private fun weakListener(listener: ClickListener): ClickListener {
            val ref = WeakReference(listener)
            return object : ClickListener {
                override fun onAccept(item: DoctorPersonalMedicine, position: Int) {
                    ref.get()?.onAccept(item, position)
                }

                override fun onDecline(item: DoctorPersonalMedicine, position: Int) {
                    ref.get()?.onDecline(item, position)
                }
            }
        }
    }

    init {
        // Runs on every construction, so the companion always refers to the newest adapter's
        // listener.
        Companion.clickListener = weakListener(itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_dpm, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Sets the button handlers first; the item and position are captured as they are at bind
        // time.
        holder.bind(mList[position], position, itemClickListener)

        holder.doctorTextView.text =
            "${mList[position].doctorID}: ${mList[position].doctorName}\n" +
                    "Mobile : ${mList[position].doctorMobileNo}"
        // Hides the chemist line when customerCode is null or empty, and shows it again otherwise
        // so a recycled row does not keep the other state; a null customerName prints as blank.
        if (mList[position].customerCode.isNullOrEmpty()) {
            holder.chemistTextView.visibility = View.GONE
        } else {
            holder.chemistTextView.visibility = View.VISIBLE
            holder.chemistTextView.text =
                "Chemist : ${mList[position].customerCode} - ${mList[position].customerName ?: ""}"
        }


        holder.detailProductTextView.text =
            "${mList[position].productCode}: ${mList[position].productName}" +
                    ", Quantity : ${mList[position].quantity}"

        // requisitionDate must be non-null here, since the !! throws otherwise.
        holder.timeTextView.text = Utility.parseDateToddMMyyyy(mList[position].requisitionDate!!)


        // Level names match ignoring case, so "level2" also counts. A Level2 user sees the buttons
        // only while level2Approved is exactly "N"; any other value, including null, hides them.
        // The flag turns green only for "Y", so "N" and unknown values share the grey border.
        if (userLevel.equals("Level2", true)) {
            if (mList[position].level2Approved == "N") {
                holder.approveButton.visibility = View.VISIBLE
                holder.declineButton.visibility = View.VISIBLE
            } else {
                holder.approveButton.visibility = View.GONE
                holder.declineButton.visibility = View.GONE
            }

            if (mList[position].level2Approved == "Y") {
                holder.flagView.setBackgroundResource(R.drawable.circle_shape_green)
            } else {
                holder.flagView.setBackgroundResource(R.drawable.border_grey)
            }
        } else {
            // Other levels can only view; both buttons stay hidden.
            holder.approveButton.visibility = View.GONE
            holder.declineButton.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface ClickListener {
        fun onAccept(item: DoctorPersonalMedicine, position: Int)
        fun onDecline(item: DoctorPersonalMedicine, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var flagView: View = view.findViewById(R.id.flagView)
        var doctorTextView: TextView = view.findViewById(R.id.doctorTextView)
        var chemistTextView: TextView = view.findViewById(R.id.chemistTextView)
        var detailProductTextView: TextView = view.findViewById(R.id.detailProductTextView)
        var timeTextView: TextView = view.findViewById(R.id.timeTextView)
        var approveButton: TextView = view.findViewById(R.id.approveButton)
        var declineButton: TextView = view.findViewById(R.id.declineButton)
        fun bind(
            item: DoctorPersonalMedicine,
            position: Int,
            listener: ReturnApprovalListAdapter.ClickListener
        ) {
            approveButton.setOnClickListener {
                listener.onAccept(item, position)
            }
            declineButton.setOnClickListener {
                listener.onDecline(item, position)
            }
        }
    }
}
