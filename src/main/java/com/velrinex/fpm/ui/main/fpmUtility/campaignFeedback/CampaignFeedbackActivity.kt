/*
 * Shows one campaign gift's details and lets the user edit its doctor and fME comments, then posts
 * both to the server. onCreate fills the views from Config.tempCampaignGift and sets a canceled
 * result. The send button checks the input and the network before calling syncComment. syncComment
 * allows one request at a time through the processRunning flag, shows a progress dialog and
 * enqueues the call. Only a confirmed success sets RESULT_OK and closes the screen.
 */
package com.velrinex.fpm.ui.main.fpmUtility.campaignFeedback

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.databinding.ActivityCampaignFeedbackBinding
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.campaignFeedback.CampaignGift
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CampaignFeedbackActivity : AppCompatActivity() {

    lateinit var binding: ActivityCampaignFeedbackBinding
    lateinit var gift: CampaignGift
    var processRunning = false
    var doctorComment: String = ""
    var fmeComment: String = ""
    var resultIntent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCampaignFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The result defaults to canceled, so leaving by back or up reports no change; only a
        // successful send replaces it with RESULT_OK.
        setResult(RESULT_CANCELED, resultIntent)

        // The gift must already be stored in Config.tempCampaignGift before this activity starts,
        // because no intent extras are read.
        gift = Config.tempCampaignGift

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = gift.doctorName

        // period must be non-null here, or `!!` throws during onCreate.
        binding.periodTextView.text = Utility.getPeriodToDate(gift.period!!).toString()
        binding.brandNameTextView.text = gift.brandName
        binding.giftNameTextView.text = gift.giftName

        binding.fmeCommentEditText.setText(gift.fMEComment)
        // Moves the cursor to the end of the prefilled text so typing appends to it.
        binding.fmeCommentEditText.setSelection(binding.fmeCommentEditText.text!!.length)
        binding.doctorCommentEditText.setText(gift.doctorComment)
        binding.doctorCommentEditText.setSelection(binding.doctorCommentEditText.text!!.length)
        // When doneCall is null, `?.toInt()` gives null and toString() shows the text "null";
        // achievement and rx behave the same way.
        binding.callTextView.text = gift.doneCall?.toInt().toString()
        binding.achievementTextView.text = gift.achivement?.toDouble().toString()
        binding.rxTextView.text = gift.rx?.toInt().toString()

        if (!gift.doctorComment.isNullOrEmpty()) {
            doctorComment = gift.doctorComment!!
        }
        if (!gift.fMEComment.isNullOrEmpty()) {
            fmeComment = gift.fMEComment!!
        }

        binding.sendButton.setOnClickListener {
            // The comments are re-read from the fields on each tap, so the prefilled values above
            // are always overwritten before sending.
            doctorComment = binding.doctorCommentEditText.text.toString()
            fmeComment = binding.fmeCommentEditText.text.toString()

            // A send needs at least one non-empty comment; for example, an empty doctor comment
            // with the fME comment "ok" still sends.
            if (doctorComment.isEmpty() && fmeComment.isEmpty()) {
                Utility.showShortToast(this, "Please enter comments..")
            } else if (Utility.isNetworkAvailable(this)) {
                syncComment()
            } else {
                Utility.showShortToast(this, "No internet..")
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun syncComment() {
        // A second tap while a request is pending returns here; both callbacks clear the flag.
        if (processRunning) {
            return
        }
        processRunning = true
        Utility.showProgressDialog(this, false, "Sending..")
        val service = ApiService.Factory.create()
        // levelCode comes from Hawk storage, and brandCode, doctorID and period must be non-null,
        // or `!!` throws before the request is made.
        service.updateCampaignComment(
            Hawk.get("levelCode"),
            gift.brandCode!!, gift.doctorID!!,
            doctorComment, fmeComment, gift.period!!
        )
            .enqueue(object : Callback<GeneralResponse> {
                override fun onResponse(
                    call: Call<GeneralResponse>,
                    response: Response<GeneralResponse>
                ) {
                    processRunning = false
                    Utility.hideProgressDialog()
                    // Only HTTP 200 with a body whose success is 1 closes the screen. A 200 with a
                    // null body or any other success value only hides the dialog and stays, with
                    // no message.
                    if (response.raw().code == 200) {
                        if (response.body() != null) {
                            val res = response.body()!!
                            if (res.success == 1) {
                                Utility.showShortToast(
                                    this@CampaignFeedbackActivity,
                                    "Sent successfully"
                                )
                                setResult(RESULT_OK, resultIntent)
                                finish()
                            }
                        }
                    } else {
                        Utility.showShortToast(
                            this@CampaignFeedbackActivity,
                            "Error code: ${response.code()}"
                        )
                    }

                }

                // Runs on network or conversion errors, where no HTTP response exists; it resets
                // the flag so the user can retry.
                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                    processRunning = false
                    Utility.showShortToast(
                        this@CampaignFeedbackActivity,
                        "Error : comment sending failed!"
                    )
                    Utility.hideProgressDialog()
                }
            })
    }
}
