/*
 * Shows doctor personal medicine requisitions as RecyclerView rows and lets a Level2 user approve
 * or decline the pending ones. onCreateViewHolder inflates row_dpm into a ViewHolder that looks up
 * its views once. onBindViewHolder then fills the text from the list item and sets button
 * visibility and flag colour from userLevel and level2Approved. Button taps reach the
 * ClickListener given to the constructor through the holder's bind, along with the item and its
 * bind-time position.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dpm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.dpm.DoctorPersonalMedicine
import com.velrinex.fpm.utils.Utility

class DpmApprovalListAdapter (
    private val context: Context,
    val userLevel: String,
    private var mList: ArrayList<DoctorPersonalMedicine>,
    itemClickListener: ClickListener
) : RecyclerView.Adapter<DpmApprovalListAdapter.ViewHolder>() {
    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        // Passing parent gives the row the RecyclerView's layout params, and attachToRoot is false
        // because the RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_dpm, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Wires the buttons with this row's item and its position at bind time, using this
        // adapter's listener.
        holder.bind(mList[position], position,clickListener)
        // This reads, for example, "D12: Name" with "Mobile : 0123" on a second line; a null field
        // prints as the text "null".
        holder.doctorTextView.text = "${mList[position].doctorID}: ${mList[position].doctorName}" +
                "\nMobile : ${mList[position].doctorMobileNo}"
        // A null or empty customer code hides the chemist line (GONE frees its space); both
        // branches set visibility because holders are reused across rows.
        if(mList[position].customerCode.isNullOrEmpty()){
            holder.chemistTextView.visibility = View.GONE
        }
        else{
            holder.chemistTextView.visibility = View.VISIBLE
            // A null customer name leaves nothing after the dash, as in "Chemist : C01 - ".
            holder.chemistTextView.text = "Chemist : ${mList[position].customerCode} - ${mList[position].customerName?:""}"
        }
        holder.detailProductTextView.text = "${mList[position].productCode}: ${mList[position]
            .productName}, " +
                "Quantity : ${mList[position].quantity}"
        // requisitionDate must be non-null here, otherwise the !! throws NullPointerException
        // during binding.
        holder.timeTextView.text = Utility.parseDateToddMMyyyy(mList[position].requisitionDate!!)
        // The match ignores case, so "level2" also gets the approval controls; every other level
        // sees no buttons.
        if(userLevel.equals("Level2",true)){
                // Only exactly "N" counts as pending, so "Y", null or any other value hides both
                // buttons.
                if (mList[position].level2Approved == "N") {
                    holder.approveButton.visibility = View.VISIBLE
                    holder.declineButton.visibility = View.VISIBLE
                }
                else
                {
                    holder.approveButton.visibility = View.GONE
                    holder.declineButton.visibility = View.GONE
                }
                // The green flag is shown only for "Y"; any other value gets the grey border.
                if(mList[position].level2Approved == "Y"){
                    holder.flagView.setBackgroundResource(R.drawable.circle_shape_green)
                }
                else{
                    holder.flagView.setBackgroundResource(R.drawable.border_grey)
                }
            }
            else{
                holder.approveButton.visibility = View.GONE
                holder.declineButton.visibility = View.GONE
            }
    }
    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }
    // A ViewHolder  takes the views from the layout file and assigns them to variables
    inner class ViewHolder  (view: View) : RecyclerView.ViewHolder(view) {
        var flagView: View = view.findViewById(R.id.flagView)
        var doctorTextView: TextView = view.findViewById(R.id.doctorTextView)
        var chemistTextView: TextView = view.findViewById(R.id.chemistTextView)
        var detailProductTextView: TextView = view.findViewById(R.id.detailProductTextView)
        var timeTextView: TextView = view.findViewById(R.id.timeTextView)
        var approveButton: TextView = view.findViewById(R.id.approveButton)
        var declineButton: TextView = view.findViewById(R.id.declineButton)
        /**
         * Sets new listeners on every bind, replacing those left from the item this recycled
         * holder showed before.
         */
        fun bind(
            item: DoctorPersonalMedicine,
            position: Int,
            listener: ClickListener,
        ){
            approveButton.setOnClickListener { listener.onAccept(item,position) }
            declineButton.setOnClickListener { listener.onDecline(item,position) }
    }
    }
   /**
    * Not set by this adapter; each adapter instance keeps its own listener.
    */
   companion object{
        lateinit var clickListener: ClickListener
    }

    /**
     * Implemented by the code that builds the adapter; each call carries the row's item and the
     * position it had when bound.
     */
    interface ClickListener {
        fun onAccept(doctorPersonalMedicine: DoctorPersonalMedicine, position: Int)
        fun onDecline(doctorPersonalMedicine: DoctorPersonalMedicine, position: Int)
    }

    /**
     * This instance property takes precedence over the companion's clickListener inside the class,
     * so onBindViewHolder uses it.
     */
    private val clickListener: ClickListener

    /**
     * Stores this adapter's listener before any bind.
     */
    init {
        clickListener = itemClickListener
    }


}
