/*
 * Restarts the tracking foreground service when a broadcast arrives, but only while the stored
 * tracking flag is set, a network is available and the service is not already running.
 */
package com.velrinex.fpm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.velrinex.fpm.services.FPMTrackingService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.isNetworkAvailable

class NetworkReceiver : BroadcastReceiver() {
    internal var TAG = "NetworkReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        val appPreference = AppPreference(context)
        // Nothing happens when tracking is off, so clearing the flag stops this receiver from
        // reviving the service.
        if (appPreference.isTracking) {
            if (context.isNetworkAvailable()
                && !(Utility.isMyServiceRunning(
                    FPMTrackingService::class.java,
                    context
                ))
            ) {
                ContextCompat.startForegroundService(
                    context,
                    Intent(context, FPMTrackingService::class.java)
                )
            }


        }
    }
}
