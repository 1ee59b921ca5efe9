/*
 * Runs as a WorkManager job that synchronously fetches the running API base URL, saves it through
 * AppUtil with the fetch time, and reports the outcome through a local broadcast. It returns the
 * URL and time as output data, with an empty URL and time 0 when the check did not succeed.
 */
package com.velrinex.fpm.services

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.isConnected

class BaseUrlLoadWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        const val TAG = "BaseUrlLoadWorker"
    }

    override fun doWork(): Result {

        // When offline, no request is made and the worker fails with no output data.
        if (context.isConnected(true)) {
            return try {

                // execute() blocks, which is acceptable because doWork runs on a WorkManager
                // background thread.
                val baseUrlResponse = ApiService.createBaseUrlChecker().run { checkRunningBaseUrl() }.execute()

                // A non-200 status still returns success, only with empty output, so callers must
                // inspect BaseUrl rather than the result alone.
                val outputData = if (baseUrlResponse.raw().code == 200) {

                    // A 200 reply without data.apiBaseUrl throws here and lands in the catch below
                    // as a failure.
                    AppUtil.setBaseUrl(baseUrlResponse.body()?.data?.apiBaseUrl!!, System.currentTimeMillis())
                    sendMessage(true, "Server status checked")

                    // FetchTime is read again here, so it can differ by a few milliseconds from
                    // the time saved just above.
                    workDataOf(
                        "BaseUrl" to baseUrlResponse.body()?.data?.apiBaseUrl!!,
                        "FetchTime" to System.currentTimeMillis()
                    )
                } else {

                    sendMessage(false, "Server url check: ${baseUrlResponse.raw().code}")

                    workDataOf(
                        "BaseUrl" to "",
                        "FetchTime" to 0L
                    )
                }
                Result.success(outputData)
            } catch (ex: Exception) {

                sendMessage(false, "Error checking dynamic server url")

                val outputData = workDataOf(
                    "BaseUrl" to "",
                    "FetchTime" to 0L
                )
                Result.failure(outputData)
            }

        } else {

            sendMessage(false, "Please check your internet")
        }

        return Result.failure()
    }

    /**
     * Uses the same action and extras as BaseUrlLoaderService, so one receiver serves both ways of
     * running the check.
     */
    private fun sendMessage(status: Boolean, message: String) {
        // Create Intent
        val intent = Intent("custom-event-server-url-check")
        // Adding data to intent
        intent.putExtra("message-server-url-check", message)
        intent.putExtra("message-server-url-check-status", status)
        // Sending broadcast
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
