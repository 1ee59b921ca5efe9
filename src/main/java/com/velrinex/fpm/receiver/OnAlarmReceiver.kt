/*
 * Starts the tracking foreground service from an alarm broadcast whenever the stored tracking flag
 * is set and the service is not already running; unlike NetworkReceiver, it does not check for a
 * network first.
 */
package com.velrinex.fpm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.content.ContextCompat

import com.velrinex.fpm.services.FPMTrackingService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility

class OnAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        Log.e("OnAlarmReceiver", " onReceive")

        val appPreference = AppPreference(context)
        if (appPreference.isTracking) {
            // The running check avoids sending a second start request to a service that is already
            // live.
            if (!(Utility.isMyServiceRunning(FPMTrackingService::class.java, context))) {
                val i = Intent(context, FPMTrackingService::class.java)
                Log.e("OnAlarmReceiver", " Starting Service from alarm")
                ContextCompat.startForegroundService(context, i)
            }
        }

    }
}
