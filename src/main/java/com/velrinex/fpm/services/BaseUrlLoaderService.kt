/*
 * Runs the same base URL check as BaseUrlLoadWorker, but as a foreground service with an
 * asynchronous Retrofit call. Each start command initialises Hawk and either starts the request or
 * reports that there is no connection. Every outcome goes through sendMessage, which broadcasts
 * the result locally and then stops the service.
 */
package com.velrinex.fpm.services

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velrinex.fpm.R
import com.velrinex.fpm.model.ServerUrlRP
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.isConnected
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseUrlLoaderService: Service() {

    override fun onCreate() {
        super.onCreate()

        // Channel id "ACIFPM" is also used by FetchAddressIntentService.
        val mBuilder = NotificationCompat.Builder(this, "ACIFPM")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentText("Checking host address...")
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)

        val notification: Notification = mBuilder.build()
        // Id 102 differs from the 101 used by FetchAddressIntentService, so the two notifications
        // do not replace each other.
        startForeground(102, notification)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Hawk is initialised on every start, before the check can store a new base URL.
        Hawk.init(this).build()

        if (isConnected(true)) {
            checkBaseUrl()
        } else {
            sendMessage(false, "Please check your internet")
        }

        // START_STICKY lets the system recreate the service after it is killed; normal shutdown
        // happens through stopSelf in sendMessage.
        return START_STICKY
    }

    private fun sendMessage(status: Boolean, message: String) {
        // Create Intent
        val intent = Intent("custom-event-server-url-check")
        // Adding data to intent
        intent.putExtra("message-server-url-check", message)
        intent.putExtra("message-server-url-check-status", status)
        // Sending broadcast
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        // stopSelf() without a start id stops the service even if another start command arrived
        // while a request was still running.
        this.stopSelf()
    }

    private fun checkBaseUrl() {

        // enqueue returns at once, so onStartCommand finishes before the reply; the callbacks
        // later run on the main thread.
        ApiService.createBaseUrlChecker()
            .checkRunningBaseUrl().enqueue(object : Callback<ServerUrlRP> {
                override fun onResponse(call: Call<ServerUrlRP>, response: Response<ServerUrlRP>) {
                    if (response.raw().code == 200) {

                        // A 200 reply must carry data.apiBaseUrl; if it does not, the check is
                        // reported as failed.
                        val apiBaseUrl = response.body()?.data?.apiBaseUrl
                        if (apiBaseUrl == null) {
                            sendMessage(false, "Server url check: empty response")
                            return
                        }
                        AppUtil.setBaseUrl(apiBaseUrl, System.currentTimeMillis())
                        sendMessage(true, "Server status checked")

                    } else {
                        // For example, a 503 reply broadcasts "Server url check: 503" with status
                        // false.
                        sendMessage(false, "Server url check: ${response.raw().code}")
                    }
                }

                override fun onFailure(call: Call<ServerUrlRP>, t: Throwable) {
                    sendMessage(false, "Error checking dynamic server url")
                }
            })
    }
}
