/*
 * Shows credit extension proposals in a RecyclerView and lets approving users open an approve or
 * decline comment dialog for each row. The host fills the list with replaceList or empties it with
 * clearList, and each call notifies removals before insertions so the shown row count stays
 * consistent. Binding reads the stored user level from Hawk to decide whether a row shows action
 * buttons or a line naming the pending approval. Row taps go to onItemClicked with the current
 * item, and both dialogs pass their completion back through onCreditApprovalStatusChange so the
 * host can reload.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.creditProposal.CreditProposalExtensionDetailsModel
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.dialog.CreditCommentDialog
import com.velrinex.fpm.utils.Utility
import com.google.android.material.button.MaterialButton
import com.orhanobut.hawk.Hawk

class RecyclerCreditExtensionListAdapter(
        private val activity: Activity,
        private val onItemClicked: (CreditProposalExtensionDetailsModel) -> Unit,
        private val onCreditApprovalStatusChange: () -> Unit
) : RecyclerView.Adapter<RecyclerCreditExtensionListAdapter.CreditExtensionViewHolder>() {

    /**
     * The adapter's own row store; replaceList copies the given elements in, so later changes to
     * the caller's list are not shown until the next replaceList.
     */
    private val creditList = ArrayList<CreditProposalExtensionDetailsModel>()

    class CreditExtensionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val entryDateTv: TextView = view.findViewById(R.id.entryDateTv)
        val finalStatusTv: TextView = view.findViewById(R.id.finalStatusTv)
        val proposalIdTv: TextView = view.findViewById(R.id.proposalIdTv)
        val customerNameTv: TextView = view.findViewById(R.id.customerNameTv)
        val enlistmentDateTv: TextView = view.findViewById(R.id.enlistmentDateTv)
        val addressTv: TextView = view.findViewById(R.id.addressTv)
        val statusTv: TextView = view.findViewById(R.id.statusTv)
        val actionBtnLinearLayout: LinearLayout = view.findViewById(R.id.actionBtnLinearLayout)
        val approveBtn: MaterialButton = view.findViewById(R.id.approveBtn)
        val declineBtn: MaterialButton = view.findViewById(R.id.declineBtn)
    }

    /**
     * The old size is captured before clear because notifyItemRangeRemoved needs the count that
     * was displayed; for example, 5 old rows and 3 new ones give removed(0, 5) and then
     * inserted(0, 3).
     */
    fun replaceList(data: List<CreditProposalExtensionDetailsModel>) {
        val listSize = creditList.size
        creditList.clear()
        notifyItemRangeRemoved(0, listSize)
        creditList.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    /**
     * Same removal step as replaceList; on an empty list it notifies a range of 0.
     */
    fun clearList() {
        val listSize = creditList.size
        creditList.clear()
        notifyItemRangeRemoved(0, listSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditExtensionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_pharma_credit_extension, parent, false)

        return CreditExtensionViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CreditExtensionViewHolder, position: Int) {
        // Read on every bind; an unset key gives "", which falls into the non-approver branch
        // below.
        val userLevel: String = Hawk.get("userlevel", "")
        var statusMessage = ""
        val item = creditList[position]
        val context = holder.itemView.context
        holder.finalStatusTv.text = item.approved_status

        // Any status other than these three leaves the tint unchanged.
        when (item.approved_status){
            "Approved" -> holder.finalStatusTv.backgroundTintList = ContextCompat.getColorStateList(context, R.color.edit_note_line)
            "Rejected" -> holder.finalStatusTv.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red)
            "Pending" -> holder.finalStatusTv.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorNoti)
        }

        // EntryDate is parsed as a timestamp with milliseconds, while the enlistment date below is
        // parsed as a date only; both are shown as dd MMM, yyyy.
        holder.entryDateTv.text = Utility.parseDateToGivenFormat("yyyy-MM-dd HH:mm:ss.SSS", "dd MMM, yyyy", item.EntryDate)
        holder.proposalIdTv.text = item.ProposalExtensionID
        holder.customerNameTv.text = item.CustomerName
        holder.enlistmentDateTv.text = Utility.parseDateToGivenFormat("yyyy-MM-dd", "dd MMM, yyyy", item.CreditCustomerEnlistmentDate)
        holder.addressTv.text = item.CustomerAddress

        // Level2/Level3 users can approve or decline; others see which approval is still pending
        if (userLevel == "Level2" || userLevel == "Level3") {
            holder.statusTv.visibility = View.GONE
            holder.actionBtnLinearLayout.visibility = View.VISIBLE

        } else {
            holder.actionBtnLinearLayout.visibility = View.GONE

            // Checked in order, and the first "N" wins; for example, Level2Approved "Y" with
            // Level3Approved "N" gives "RSM pending", whatever Level4Approved holds.
            if (item.Level2Approved == "N") statusMessage = "AMM pending"
            else if (item.Level3Approved == "N") statusMessage = "RSM pending"
            else if (item.Level4Approved == "N") statusMessage = "Head Office pending"

            // If none of the three flags is "N" (for example all "Y"), the status line is hidden.
            if (statusMessage.isEmpty()) holder.statusTv.visibility = View.GONE
            else {
                holder.statusTv.text = "Status - $statusMessage"
                holder.statusTv.visibility = View.VISIBLE
            }
        }

        // The position is read when the row is clicked, so the item matches the row's current
        // place in creditList rather than its index at bind time.
        holder.itemView.setOnClickListener { onItemClicked(creditList[holder.absoluteAdapterPosition]) }

        // The dialog gets the ProposalExtensionID captured at bind time, and true as the third
        // argument marks approve, where the decline button passes false; the trailing lambda
        // forwards to onCreditApprovalStatusChange.
        holder.approveBtn.setOnClickListener {
            val dialog = CreditCommentDialog(activity, item.ProposalExtensionID, true, false) {
                onCreditApprovalStatusChange()
            }
            // Not cancelable, so the dialog closes only through its own controls.
            dialog.setCancelable(false)
            dialog.show()
        }

        holder.declineBtn.setOnClickListener {
            val dialog = CreditCommentDialog(activity, item.ProposalExtensionID, false, false) {
                onCreditApprovalStatusChange()
            }
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    override fun getItemCount(): Int {
        return creditList.size
    }
}
