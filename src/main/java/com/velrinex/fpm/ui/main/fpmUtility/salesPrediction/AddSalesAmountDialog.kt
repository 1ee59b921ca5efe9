/*
 * Asks for a sales amount for one forecast entry and sends it to the server with the forecast id,
 * user id and business once it passes the checks. The confirm button checks the text, then the
 * network, then calls syncData. Only a reply with HTTP 200 and success equal to 1 tells the
 * listener and closes the dialog. The list position given at construction is passed back unchanged
 * so the caller can update that row.
 */
package com.velrinex.fpm.ui.main.fpmUtility.salesPrediction

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.AddSalesAmountDialogLayoutBinding
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddSalesAmountDialog(
    var activity: Activity,
    internal var clickListener: EntryDoneClickListener,
    var mContext: Context,
    position: Int,
    var forecastId: String,
    var uId: String,
    var business: String
): Dialog(activity), View.OnClickListener {
    private var amount = 0.0
    lateinit var binding: AddSalesAmountDialogLayoutBinding
    /**
     * Kept only to hand back through onEntryDone; the dialog itself does not use it.
     */
    private var listPosition = position

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since window features cannot be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = AddSalesAmountDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.yes.setOnClickListener(this)
        binding.no.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.yes -> {
                var error = false
                if (binding.amountEditText.text.toString().length == 0) {
                    error = true
                    Utility.showLongToast(context, "Please enter amount.")

                }


                // Text that does not parse as a number fails this check, as does a real negative
                // value such as -5. An empty field has had its own message above.
                if (!error && (binding.amountEditText.text.toString().toDoubleOrNull() ?: -1.0) < 0) {
                    error = true
                    Utility.showLongToast(context, "Please enter valid amount.")

                }
                // For input that passed both checks this is the entered value, e.g. "12.5" gives
                // 12.5. The 0.0 fallback is only reached when a check failed, and then no request
                // is sent.
                amount = binding.amountEditText.text.toString().toDoubleOrNull() ?: 0.0




                if (!error) {
                    if (!Utility.isNetworkAvailable(context))
                        Toast.makeText(mContext, "Please connect to internet", Toast.LENGTH_SHORT).show()
                    else

                        syncData()

                } else {
                    // Shown after the specific message whenever either check failed.
                    Utility.showLongToast(context, "Please names correctly.")

                }
            }
            R.id.no -> dismiss()
        }
    }


    private fun syncData() {
        // Hidden again in both onResponse and onFailure, so it stays visible only while the
        // request is in flight.
        binding.progressBar.visibility = View.VISIBLE
        ApiService.Factory.create().updatePharmaSalesForecast(forecastId,uId,amount,business).enqueue(object :
            Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                binding.progressBar.visibility = View.GONE
                if (response.raw().code == 200) {
                    // On a success value other than 1 the dialog stays open, so the amount can be
                    // sent again.
                    if (response.body()!!.success == 1) {

                        clickListener.onEntryDone(listPosition, uId, forecastId)
                        dismiss()

                    } else {
                        mContext.errorToast(response.body()?.getMessage() ?: "Error occurred")

                    }
                } else {
                    // Retrofit gives no parsed body for codes outside 200 to 299, so such replies
                    // show the code, e.g. "An error occurred : 500".
                    mContext.errorToast(response.body()?.getMessage() ?: "An error occurred : ${response.raw().code}")

                }
            }
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                mContext.errorToast("Error : ${t.message}")

            }
        })



    }

    interface EntryDoneClickListener { fun onEntryDone(listPosition: Int,userId: String,forecastId: String) }

}
