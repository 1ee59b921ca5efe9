/*
 * Shows bike requisitions as rows, each with its ID, its entry date reformatted through Utility,
 * and an approval status worked out from three flag strings. The constructor stores the given
 * listener in the companion object. Each bound row sends taps on the whole row to onDetail and
 * taps on the acknowledge control to onAcknowledge, passing the item and its position.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.bikeRequisition.BikeRequisition
import com.velrinex.fpm.utils.Utility

class BikeRequisitionAdapter(
    val userLevel: String,
    private var mList: ArrayList<BikeRequisition>,
    itemClickListener: ClickListener
) : RecyclerView.Adapter<BikeRequisitionAdapter.ViewHolder>() {


    init {
        // The listener lives in the companion object, so it is shared by every instance of this
        // adapter, and the most recently constructed adapter sets it for all of them.
        clickListener = itemClickListener
    }// this method is giving the size of the list

    override fun getItemCount(): Int {
        return mList.size
    }
    // this method inflates our custom row layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_bike_rq, parent, false)
        return ViewHolder(view)
    }
// this method is binding the data on the list

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Click handlers are set again on every bind, because a recycled holder would otherwise
        // report the item and position of the row it showed before.
        holder.bind(mList[position],position, clickListener)
        holder.rqTextView.text ="Requisition ID : " + mList[position].requisitionID
        holder.timeTextView.text =
            "Applied - " + Utility.parseDateToddMMyyyy(mList[position].entryDate!!)
        // These defaults are reset before the branches below because holders are recycled and
        // could otherwise keep the visibility set for an earlier row.
        holder.approveStatusTextView.visibility = View.VISIBLE
        holder.acknowledgeButton.visibility = View.GONE

        // Only exactly "N" counts as waiting for RSM approval; any other value, null included,
        // falls through to the approved branch.
        if(mList[position].rSMApproved == "N"){
            holder.approveStatusTextView.text = "Not yet approved by RSM"

        }else{
            if(mList[position].hOApproved == "Y"){
                holder.approveStatusTextView.text = "Approved by HO"
                holder.approveStatusTextView.visibility = View.GONE
                // Once the HO flag is "Y", the status text is hidden and the acknowledge control
                // is shown, unless receiveAcknowledgement is also "Y": for example, flags Y/Y/Y
                // show "Acknowledgement Sent" and no button.
                holder.acknowledgeButton.visibility = View.VISIBLE
                if(mList[position].receiveAcknowledgement == "Y"){
                    holder.approveStatusTextView.visibility = View.VISIBLE
                    holder.approveStatusTextView.text = "Acknowledgement Sent"
                    holder.acknowledgeButton.visibility = View.GONE
                }
            }else{
                // RSM approved but the HO flag is not "Y": only the status text is shown and the
                // acknowledge control stays hidden.
                holder.approveStatusTextView.text = "Approved by RSM"
            }
        }
    }
// below method is for viewHolder that holds the view on the list

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var flagView: View = view.findViewById(R.id.flagView)
        var rqTextView: TextView = view.findViewById(R.id.rqTextView)
        var timeTextView: TextView = view.findViewById(R.id.timeTextView)
        var approveStatusTextView: TextView = view.findViewById(R.id.approveStatusTextView)
        var acknowledgeButton: TextView = view.findViewById(R.id.acknowledgeButton)
        fun bind(item: BikeRequisition, position: Int, listener: ClickListener){
            acknowledgeButton.setOnClickListener {
                listener.onAcknowledge(item,position)
            }
            itemView.setOnClickListener {
                listener.onDetail(item, position)
            }

        }
    }
    companion object{
        lateinit var clickListener: ClickListener
    }

    /**
     * ViewHolder.bind calls these with the bound item and the adapter position captured at bind
     * time.
     */
    interface ClickListener {
        fun onDetail(item: BikeRequisition,position: Int)
        fun onAcknowledge(item: BikeRequisition,position: Int)
    }
}
