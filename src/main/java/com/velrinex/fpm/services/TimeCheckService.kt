/*
 * Android service that compares the device date with the server date. If the cached server date
 * already equals today's formatted device date, it stops at once. Otherwise it fetches the server
 * date when connected, caches its first ten characters and compares again. A mismatch, a
 * non-success reply or no connection sends a local broadcast with a message and a false status,
 * then stops the service.
 */
package com.velrinex.fpm.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velrinex.fpm.model.httpResponse.DateCheckResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.isConnected
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimeCheckService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Utility.currentDateFormatted() != AppUtil.lastCheckedServerDate()) {
            if (isConnected())
                checkServerDate()
            else sendMessage("Please check your internet")
        } else stopSelf()
        // START_STICKY lets the system restart the service if its process is killed while the
        // service is still started.
        return Service.START_STICKY
    }

    private fun sendMessage(message: String) {
        Intent("custom-event-server-time").apply {
            putExtra("message-server-time", message)
            putExtra("message-server-time-status", false)
            LocalBroadcastManager.getInstance(this@TimeCheckService).sendBroadcast(this)
        }
        // Every broadcast path ends the service, so a failed check does not leave it running.
        stopSelf()
    }

    private fun checkServerDate() {
        ApiService.create().checkDate()
                .enqueue(object : Callback<DateCheckResponse> {
                    override fun onResponse(call: Call<DateCheckResponse>, response: Response<DateCheckResponse>) {
                        if (response.raw().code == 200) {
                            if (response.body()?.success == 1) {
                                val currentDate = response.body()?.data?.currentDate!!
                                // The first ten characters must be in the same format as
                                // Utility.currentDateFormatted, or the comparison below will
                                // always report a mismatch.
                                AppUtil.lastCheckedServerDate(currentDate.substring(0, 10))
                                if (Utility.currentDateFormatted() != AppUtil.lastCheckedServerDate())
                                    sendMessage("Please check your device date time")
                            } else sendMessage("Please check your device date time")
                        }
                    }

                    // A network failure sends no message and does not call stopSelf.
                    override fun onFailure(call: Call<DateCheckResponse>, t: Throwable) {
                    }
                })
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
