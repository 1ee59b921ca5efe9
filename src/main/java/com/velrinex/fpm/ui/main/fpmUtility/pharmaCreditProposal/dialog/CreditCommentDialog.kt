/*
 * Collects a comment and sends an approve or decline decision for one credit proposal, then
 * reports the result. The isApprove flag sets the action button's colour and label and the "Y"/"N"
 * decision sent; isNewCredit picks the new-proposal endpoint or the extension endpoint. The
 * request runs asynchronously through Retrofit, and its callback decides whether to notify the
 * caller, close the dialog or keep it open for another try. The caller's callback runs only when
 * the server answers HTTP 200 with success equal to 1.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.CreditCommentDialogLayoutBinding
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreditCommentDialog(
    val activity: Activity,
    private val proposalId: String,
    private val isApprove: Boolean,
    private val isNewCredit: Boolean,
    private val onCreditApprovedOrDeclined: () -> Unit,
) : Dialog(activity) {

    /**
     * Assigned in onCreate; any access before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CreditCommentDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = CreditCommentDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val appPreference = AppPreference(activity)

        binding.cancelBtn.setOnClickListener {
            this.dismiss()
        }

        if (isApprove) {
            binding.actionBtn.background = ContextCompat.getDrawable(activity, R.color.colorPrimary)
            binding.actionBtn.text = activity.getString(R.string.approve)
        } else {
            binding.actionBtn.background = ContextCompat.getDrawable(activity, R.color.red)
            binding.actionBtn.text = activity.getString(R.string.decline)
        }

        binding.actionBtn.setOnClickListener {

            // Only a zero-length comment is rejected; a comment of only spaces passes and is sent.
            if (binding.commentEditText.text.toString().isEmpty()) {
                Utility.showLongToast(context, "Please enter comment")
                return@setOnClickListener
            }

            // Both endpoints take the same arguments in the same order: auth token, proposal id,
            // decision flag, comment text.
            val call = if (isNewCredit) {
                ApiService.Factory.create().approveNewCreditProposal(
                    AppUtil.getAuthToken(),
                    proposalId,
                    if (isApprove) "Y" else "N",
                    binding.commentEditText.text.toString()
                )
            } else {
                ApiService.Factory.create().approveCreditProposalExtension(
                    AppUtil.getAuthToken(),
                    proposalId,
                    if (isApprove) "Y" else "N",
                    binding.commentEditText.text.toString()
                )
            }

            // Retrofit on Android delivers these callbacks on the main thread, so showing toasts
            // and dismissing the dialog here is allowed.
            call.enqueue(object : Callback<GeneralResponse> {
                override fun onResponse(
                    call: Call<GeneralResponse>,
                    response: Response<GeneralResponse>
                ) {
                    // Only an exact 200 counts as success; for example a 201 falls to the else
                    // branch and only shows a toast.
                    when (response.raw().code) {
                        200 -> {
                            val generalResponse: GeneralResponse = response.body()!!
                            if (generalResponse.success == 1) {
                                Utility.showLongToast(
                                    activity,
                                    "Successfully ${if (isApprove) "approved" else "declined"}"
                                )
                                onCreditApprovedOrDeclined.invoke()
                                dismiss()
                            } else {
                                Utility.showLongToast(
                                    activity,
                                    response.body()!!.getMessage()
                                        ?: activity.getString(R.string.something_went_wrong)
                                )
                            }
                        }
                        // Closes the dialog without invoking the caller's callback, so the
                        // caller's data is not refreshed.
                        401 -> {
                            Utility.showLongToast(activity, "Please log in again.")
                            this@CreditCommentDialog.dismiss()
                        }
                        else -> {
                            // Retrofit leaves body() null for non-2xx replies, so here the fixed
                            // fallback text is what normally appears.
                            Utility.showLongToast(
                                activity,
                                response.body()?.getMessage() ?: "Something went wrong in server!!!"
                            )
                        }
                    }
                }

                // Network or conversion errors land here; the dialog stays open and nothing is
                // reported to the caller.
                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                    context.errorToast("Error : ${t.message}")
                }

            })
        }
    }
}
