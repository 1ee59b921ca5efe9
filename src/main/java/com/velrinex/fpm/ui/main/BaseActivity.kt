/*
 * Base for screens. In onCreate it sets up Hawk storage, a progress dialog and two local broadcast
 * receivers. onDestroy releases the receivers. Each resume may start a base-URL reload and a
 * server time check. The receivers react to those services' results with an error toast, and a
 * failed time check also closes the screen. The threshold dialog methods and progressRunnable
 * share two flags that keep the dialog visible for at least 550 ms.
 */
package com.velrinex.fpm.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.velrinex.fpm.services.BaseUrlLoadWorker
import com.velrinex.fpm.services.BaseUrlLoaderService
import com.velrinex.fpm.services.TimeCheckService
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.ProgressDialog
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.orhanobut.hawk.Hawk

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
        protected set

    private var progressDialog: ProgressDialog? = null
    /**
     * Set by progressRunnable once the threshold delay has elapsed.
     */
    private var isPassedProgressThreshold: Boolean = false
    /**
     * Set when the caller reports its API response through dismissProgressDialogWithThreshold.
     */
    private var isApiCallReceived: Boolean = false

    private val progressDialogThreshold: Long = 550
    private val handler = Handler(Looper.getMainLooper())


    private var serverUrlStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getStringExtra("message-server-url-check")
            // A missing status extra defaults to true, so only an explicit false shows the toast.
            val status = intent.getBooleanExtra("message-server-url-check-status", true)

            if(!status) {
                // Throws if a false status arrives without a message extra.
                this@BaseActivity.errorToast(message!!)
            }

        }
    }

    private var serverTimeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getStringExtra("message-server-time")
            val status = intent.getBooleanExtra("message-server-time-status", true)

            if(!status) {
                this@BaseActivity.errorToast(message!!)
                // Unlike the URL receiver, a failed time check closes the screen.
                finish()
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this@BaseActivity

        // Runs before subclass code after super.onCreate, so subclasses can read Hawk there.
        Hawk.init(mContext).build()

        initFont()

        progressDialog = ProgressDialog(this)

        // Registered for the whole lifetime, not just while resumed, so paused screens still
        // react.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(serverUrlStatusReceiver, IntentFilter("custom-event-server-url-check"))
        LocalBroadcastManager.getInstance(mContext).registerReceiver(serverTimeReceiver, IntentFilter("custom-event-server-time"))

    }

    override fun onResume() {
        super.onResume()

        // Reload the base URL when it was last set more than half an hour ago
        if(System.currentTimeMillis() - AppUtil.getBaseUrlSetTime() > 1800000L) {
            // API 31 and up go through WorkManager. O to R start the loader as a foreground
            // service, and older versions use a plain service.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                val baseUrlWorkRequest: WorkRequest = OneTimeWorkRequest.Builder(BaseUrlLoadWorker::class.java)
                    .addTag("BaseUrlLoadWorker")
                    .build()
                WorkManager.getInstance(mContext).enqueue(baseUrlWorkRequest)
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(this, BaseUrlLoaderService::class.java))
            } else {
                startService(Intent(this, BaseUrlLoaderService::class.java))
            }
        }

        // Plain string comparison, so any difference, including an empty stored value, starts the
        // check.
        if(Utility.currentDateFormatted() != AppUtil.lastCheckedServerDate()) {
            startService(Intent(this, TimeCheckService::class.java))
        }
    }

    protected fun setToolbar(toolbar: Toolbar){
        setSupportActionBar(toolbar)
    }
    protected fun showToolbarIcon(){
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    protected fun setToolbarIcon(icon: Int) {
        supportActionBar?.setHomeAsUpIndicator(icon)
    }
    protected fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    fun showProgressDialog() {
        progressDialog?.let {
            // Avoids calling show on a dialog that is already visible.
            if(!it.isShowing){
                it.show()
            }
        }
    }

    protected fun showProgressDialogWithThreshold() {
        progressDialog?.show()
        // progressDialog is non-null once onCreate has run; before that this throws.
        if(progressDialog!!.isShowing) {
            isApiCallReceived = false
            isPassedProgressThreshold = false
            // Whichever comes second dismisses: the runnable or the caller's report. A response at
            // 200 ms is dismissed by the runnable at 550 ms. A response at 800 ms is dismissed by
            // the caller at 800 ms.
            handler.postDelayed(progressRunnable, progressDialogThreshold)
        }


    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()

    }

    /**
     * Called before the 550 ms threshold, this leaves the dialog shown until the threshold passes.
     */
    protected fun dismissProgressDialogWithThreshold() {

        isApiCallReceived = true
        if(isPassedProgressThreshold) progressDialog?.dismiss()

    }



    private fun initFont() {
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home arrow acts as Back. super still runs, and its result is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the flags set by the threshold methods; it posts nothing itself.
     */
    private var progressRunnable: Runnable = Runnable {
        if(isApiCallReceived) dismissProgressDialog()
        isPassedProgressThreshold = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending threshold callback so it cannot touch the dialog after the screen is
        // gone.
        handler.removeCallbacks(progressRunnable)
        isPassedProgressThreshold = false
        isApiCallReceived = false

        dismissProgressDialog()

        // Pairs with the registrations in onCreate.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(serverUrlStatusReceiver)
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(serverTimeReceiver)
    }
}
