/*
 * Shows credit proposals in a RecyclerView, one row each, and passes row taps and approval
 * decisions back to the screen that owns it. The owner fills or empties the rows through
 * replaceList and clearList, which change the only list that binding reads. Each bind reads the
 * stored user level. Level2 and Level3 users see approve and decline buttons, and every other user
 * sees which approval stage is still pending. Both buttons open a comment dialog for that row's
 * proposal, and the dialog's completion callback is passed on to onCreditApprovalStatusChange.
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
import com.velrinex.fpm.model.httpResponse.creditProposal.NewCreditProposalDetailsModel
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.dialog.CreditCommentDialog
import com.velrinex.fpm.utils.Utility
import com.google.android.material.button.MaterialButton
import com.orhanobut.hawk.Hawk

class RecyclerNewCreditListAdapter(
    private val activity: Activity,
    private val onItemClicked: (NewCreditProposalDetailsModel) -> Unit,
    private val onCreditApprovalStatusChange: () -> Unit
) : RecyclerView.Adapter<RecyclerNewCreditListAdapter.CreditViewHolder>() {

    private val creditList = mutableListOf<NewCreditProposalDetailsModel>()

    /**
     * The old size is saved before clearing so the removal covers every old row; for example, 5
     * old and 3 new items notify a removal of 5 rows from position 0, then an insertion of 3 rows
     * from position 0.
     */
    fun replaceList(data: List<NewCreditProposalDetailsModel>) {
        val size = creditList.size
        creditList.clear()
        notifyItemRangeRemoved(0, size)
        creditList.addAll(data)
        notifyItemRangeInserted(0, creditList.size)
    }

    /**
     * The size is read before clearing, so an already empty list notifies a removal of zero rows.
     */
    fun clearList() {
        val size = creditList.size
        creditList.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Every row view is found once, when the holder is created, and the !! makes a missing id in
     * row_pharma_new_credit fail then rather than during binding.
     */
    class CreditViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val entryDateTv = view.findViewById<TextView>(R.id.entryDateTv)!!
        val finalStatusTv = view.findViewById<TextView>(R.id.finalStatusTv)!!
        val proposalIdTv = view.findViewById<TextView>(R.id.proposalIdTv)!!
        val customerNameTv = view.findViewById<TextView>(R.id.customerNameTv)!!
        val mobileNumberTv = view.findViewById<TextView>(R.id.mobileNumberTv)!!
        val proprietorNameTv = view.findViewById<TextView>(R.id.proprietorNameTv)!!
        val addressTv = view.findViewById<TextView>(R.id.addressTv)!!

        val statusTv = view.findViewById<TextView>(R.id.statusTv)!!

        val actionBtnLinearLayout = view.findViewById<LinearLayout>(R.id.actionBtnLinearLayout)!!
        val approveBtn = view.findViewById<MaterialButton>(R.id.approveBtn)!!
        val declineBtn = view.findViewById<MaterialButton>(R.id.declineBtn)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditViewHolder {
        return CreditViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_pharma_new_credit, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CreditViewHolder, position: Int) {
        // The level is read again on every bind and is empty when nothing is stored, which sends
        // the row into the non-approver branch below.
        val userLevel = Hawk.get("userlevel", "")
        val creditModel = creditList[position]

        val ctx = holder.itemView.context

        holder.finalStatusTv.text = creditModel.approved_status
        // Any status other than these three sets no tint here, so the view keeps whatever tint it
        // already had.
        when (creditModel.approved_status) {
            "Approved" -> {
                holder.finalStatusTv.backgroundTintList =
                    ContextCompat.getColorStateList(ctx, R.color.edit_note_line)
            }

            "Pending" -> {
                holder.finalStatusTv.backgroundTintList =
                    ContextCompat.getColorStateList(ctx, R.color.colorNoti)
            }

            "Rejected" -> {
                holder.finalStatusTv.backgroundTintList =
                    ContextCompat.getColorStateList(ctx, R.color.red)
            }
        }

        // The stored timestamp is parsed with the first pattern and shown as day, short month name
        // and year using the second.
        holder.entryDateTv.text = Utility.parseDateToGivenFormat(
            "yyyy-MM-dd HH:mm:ss.SSS",
            "dd MMM, yyyy",
            creditModel.EntryDate
        )
        holder.proposalIdTv.text = creditModel.ProposalID
        holder.customerNameTv.text = creditModel.CustomerName
        holder.mobileNumberTv.text = creditModel.MobileNo
        holder.proprietorNameTv.text = creditModel.NameOfProprietor
        holder.addressTv.text = creditModel.BusinessAddress

        // Only Level2 and Level3 users can approve or decline; others see the pending stage
        if (userLevel == "Level2" || userLevel == "Level3") {
            holder.actionBtnLinearLayout.visibility = View.VISIBLE
            holder.statusTv.visibility = View.GONE
        } else {
            var statusData = ""
            holder.actionBtnLinearLayout.visibility = View.GONE
            // The first stage still marked "N" wins, checked in the order Level2, Level3, Level4.
            // For example, Level2 "Y" with Level3 "N" gives "RSM pending". If no stage is "N",
            // statusData stays empty and the label is hidden.
            when {
                creditModel.Level2Approved == "N" -> {
                    statusData = "AMM pending"
                }

                creditModel.Level3Approved == "N" -> {
                    statusData = "RSM pending"
                }

                creditModel.Level4Approved == "N" -> {
                    statusData = "Head Office pending"
                }
            }

            if (statusData.isEmpty()) holder.statusTv.visibility = View.GONE
            else {
                holder.statusTv.text = "Status - $statusData"
                holder.statusTv.visibility = View.VISIBLE
            }
        }

        // The item is looked up when the click happens, through absoluteAdapterPosition, so the
        // callback gets the row's current entry even after the list has shifted.
        holder.itemView.setOnClickListener {
            onItemClicked(creditList[holder.absoluteAdapterPosition])
        }

        // The true third argument marks an approval. setCancelable(false) stops back presses and
        // outside touches from dismissing the dialog, so it closes only through its own controls,
        // and its lambda reports the change to the owner.
        holder.approveBtn.setOnClickListener {
            val approvalDialog = CreditCommentDialog(
                activity,
                creditModel.ProposalID,
                true,
                true
            ) {
                onCreditApprovalStatusChange()
            }
            approvalDialog.setCancelable(false)
            approvalDialog.show()
        }

        // This is the same dialog with false as the third argument, which marks a decline.
        holder.declineBtn.setOnClickListener {
            val approvalDialog = CreditCommentDialog(
                activity,
                creditModel.ProposalID,
                false,
                true
            ) {
                onCreditApprovalStatusChange()
            }
            approvalDialog.setCancelable(false)
            approvalDialog.show()
        }
    }

    /**
     * The count always matches the list that replaceList and clearList keep, so it agrees with the
     * ranges they notify.
     */
    override fun getItemCount(): Int {
        return creditList.size
    }
}
