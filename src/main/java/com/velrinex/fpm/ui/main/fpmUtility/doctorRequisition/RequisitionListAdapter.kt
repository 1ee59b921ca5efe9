/*
 * Shows doctor requisitions as rows with number, date, doctors, category, item, expected delivery,
 * amount, desk and level, details and a status badge. onBindViewHolder derives each text from the
 * DoctorRequisition, substituting fixed texts for missing doctors and subcategory. It picks the
 * status from a fixed order of flags. ViewHolder.bind sends deliver, edit and whole-row taps to
 * this instance's listener. The deliver button shows only for delivery pending rows, and the edit
 * button only at Level2.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.doctorRequisition.DoctorRequisition
import com.velrinex.fpm.utils.Utility

class RequisitionListAdapter(private val context: Context,
                             private var mList: List<DoctorRequisition>,
                             private val itemClickListener: ClickListener) :
    RecyclerView.Adapter<RequisitionListAdapter.ViewHolder>() {

    /**
     * As in the product adapter, the listener is also stored in the companion, while bind() in each
     * instance calls the listener passed to that instance.
     */
    init {
        clickListener = itemClickListener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rqIdTv: TextView = view.findViewById(R.id.rqIdTv)
        var rqDateTextView: TextView = view.findViewById(R.id.rqDateTextView)
        var doctorTextView: TextView = view.findViewById(R.id.doctorTextView)
        var categoryTextView: TextView = view.findViewById(R.id.categoryTextView)
        var itemTextView: TextView = view.findViewById(R.id.itemTextView)
        var deliveryExpTextView: TextView = view.findViewById(R.id.deliveryExpTextView)
        var donationTextView: TextView = view.findViewById(R.id.donationTextView)
        var presentDeskTextView: TextView = view.findViewById(R.id.presentDeskTextView)
        var detailsTextView: TextView = view.findViewById(R.id.detailsTextView)
        var deliverButton: Button = view.findViewById(R.id.deliverButton)
        var editButton: Button = view.findViewById(R.id.editButton)
        var finalStatusTextView: TextView = view.findViewById(R.id.finalStatusTextView)

        fun bind(item: DoctorRequisition, position: Int) {

            deliverButton.setOnClickListener { itemClickListener.onDeliver(item, position) }
            editButton.setOnClickListener { itemClickListener.onEdit(item, position) }

            itemView.setOnClickListener { itemClickListener.onDetail(item, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_doctor_requisition, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        holder.bind(item, position)

        holder.rqIdTv.text = "RQ Number : ${item.doctorRequisitionID}"
        holder.rqDateTextView.text = "RQ Date : ${mList[position].requisitionDate}"
        // isNullOrEmpty treats null and an empty string alike, but a string of only spaces is not
        // empty and is shown as it is.
        if (mList[position].doctors.isNullOrEmpty()) {
            holder.doctorTextView.text = "More than 50 doctors"
        }
        else holder.doctorTextView.text = "${mList[position].doctors}"
        holder.categoryTextView.text = "${mList[position].subCategoryName ?: "No subcategory found"}"

        // Quantity is compared as the string "0", so any other string adds the suffix; e.g.
        // details "Pen" and qty "3" give "Pen, Qty : 3".
        if(mList[position].itemQty == "0") holder.itemTextView.text = mList[position].itemDetails
        else holder.itemTextView.text = "${mList[position].itemDetails}, Qty : ${mList[position].itemQty}"

        // Only the first ten characters are passed to the parser; a value shorter than ten
        // characters throws StringIndexOutOfBoundsException.
        holder.deliveryExpTextView.text = Utility.parseOrderDeliveryDate(mList[position].deliveryExpectationDate.substring(0, 10))

        holder.donationTextView.text = "Amount : ${mList[position].requisitionAmountTotal}/-"
        holder.presentDeskTextView.text = "${mList[position].presentDesk}/${mList[position].presentLevel}"
        // Each non-blank field adds "Label : value, ", but Remarks adds no separator. For example,
        // vendor point "A" and head of check "B" alone give "Vendor Point : A, Head Of Check : B,
        // ", which the trim below cuts to end at "B".
        var details = ""
        if (mList[position].vendorPoint.isNotBlank()) details += "Vendor Point : ${mList[position].vendorPoint}, "
        if (mList[position].headOfCheck.isNotBlank()) details += "Head Of Check : ${mList[position].headOfCheck}, "
        if (mList[position].modeOfCheck.isNotBlank()) details += "Mode Of Check : ${mList[position].modeOfCheck}, "
        if (mList[position].remarks.isNotBlank()) details += "Remarks : ${mList[position].remarks}"
        // When Remarks ends the text the last character is usually not a space, so no trim is
        // needed. If Remarks itself ends in a space, removeSuffix finds no ", " and changes
        // nothing. All fields blank leaves an empty string.
        if (details.isNotEmpty() && details.last() == ' ')
            details = details.removeSuffix(", ")
        holder.detailsTextView.text = details

        // Rows are recycled, so the button is hidden first and shown again only in the delivery
        // pending branch; otherwise a reused row could keep a visible button.
        holder.deliverButton.visibility = View.GONE

        if (mList[position].presentLevel == "Level2") holder.editButton.visibility = View.VISIBLE
        else holder.editButton.visibility = View.GONE

        //Final status
        if (mList[position].isRejected == "Y") {
            // Flags are checked as rejected, final approval, payment, then delivery, and the first
            // match wins; e.g. a rejected row shows Rejected even if payment is also pending.
            holder.finalStatusTextView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red)
            holder.finalStatusTextView.text = "Rejected"
        }
        else if (mList[position].isFinalApproval == "N") {
            holder.finalStatusTextView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorNoti)
            holder.finalStatusTextView.text = "Approval pending"
        }
        else if (mList[position].isPaymentDone == "N") {
            holder.finalStatusTextView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorNoti)
            holder.finalStatusTextView.text = "Payment pending"
        }
        else if (mList[position].isDelivered == "N") {
            holder.finalStatusTextView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.greenLight)
            holder.finalStatusTextView.text = "Delivery pending"
            holder.deliverButton.visibility = View.VISIBLE
        }
        else {
            // Reached when isRejected is not "Y" and none of the other three flags is "N", so any
            // other value counts as done.
            holder.finalStatusTextView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.edit_note_line)
            holder.finalStatusTextView.text = "Delivered"
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface ClickListener {
        fun onDeliver(rq: DoctorRequisition, position: Int)
        fun onEdit(rq: DoctorRequisition, position: Int)
        fun onDetail(rq: DoctorRequisition, position: Int)
    }

    companion object {
        lateinit var clickListener: ClickListener
    }
}
