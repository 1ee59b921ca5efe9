/*
 * Collects a typed feedback message, sends it to the server under the user id stored in Hawk, and
 * offers a menu action that opens the dialer with a stored helpline number. The send button checks
 * for non-empty text and a network connection before postFeedback runs. postFeedback shows a
 * progress dialog and enqueues the Retrofit call. Only a 200 response whose success flag is 1
 * closes the screen; every other outcome hides the dialog and shows a toast.
 */
package com.velrinex.fpm.ui.main.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityFeedbackBinding
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility.Companion.hideProgressDialog
import com.velrinex.fpm.utils.Utility.Companion.isNetworkAvailable
import com.velrinex.fpm.utils.Utility.Companion.showLongToast
import com.velrinex.fpm.utils.Utility.Companion.showNoInternetDialog
import com.velrinex.fpm.utils.Utility.Companion.showProgressDialog
import com.velrinex.fpm.utils.Utility.Companion.showToast
import com.orhanobut.hawk.Hawk
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackActivity : AppCompatActivity() {

    lateinit var binding: ActivityFeedbackBinding
    lateinit var userId: String
    var feedback = ""
    lateinit var helpline: String

    /**
     * Wraps the base context with ViewPump so its interceptors act on the views this activity
     * inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "Post Your Feedback"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Hawk is initialised before the two reads below, and missing keys fall back to an empty
        // string, so both lateinit fields are assigned here.
        Hawk.init(this).build()
        helpline = Hawk.get("helpline", "")
        userId = Hawk.get("UserID", "")
        binding.sendButton.setOnClickListener {
            // The text is captured at tap time into the field that postFeedback sends; a message
            // of only spaces still counts as not empty.
            feedback = binding.feedbackEditText.text.toString()
            if (feedback.isNotEmpty()) {
                if (isNetworkAvailable(this)) {
                    postFeedback()
                } else {
                    showNoInternetDialog(this, this, false)
                }
            } else {
                showToast(this, "Please write your feedback", Toast.LENGTH_LONG)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_call, menu)
        return true
    }

    /**
     * The call item is handled by the first when but not consumed, so it falls through to the
     * second when's else branch and super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_call -> {
                val u = Uri.parse("tel:$helpline")
                startActivity(Intent(Intent.ACTION_DIAL, u))
            }
        }
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun postFeedback() {
        showProgressDialog(this, false, "Please wait...")

        // Sends userId, the literal "0" and the captured feedback; Retrofit delivers the callback
        // on the main thread, so it can hide dialogs and finish the activity.
        ApiService.create().postFeedback(userId, "0", feedback).enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                hideProgressDialog()
                // Only HTTP 200 counts; any other status, including other 2xx codes, gets the
                // generic error toast and leaves the screen open.
                if (response.raw().code == 200) {
                    val resp = response.body()!!
                    if (resp.success == 1) {
                        showLongToast(this@FeedbackActivity, "FEEDBACK sent successfully!!!")
                        this@FeedbackActivity.finish()
                    } else {
                        showLongToast(this@FeedbackActivity, "Something went wrong, please try again")
                    }
                } else {
                    showLongToast(this@FeedbackActivity, "Something went wrong, please try again")
                }
            }

            // Covers network and conversion failures; hiding the dialog lets the user retry with
            // the same text still in the field.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                hideProgressDialog()
                showLongToast(this@FeedbackActivity, "Connection error, please try again")
            }
        })
    }
}
