/*
 * Resumes tracking after a broadcast by scheduling the alarm through Utility.startAlarm and then
 * starting the foreground service, provided the tracking flag is set and the service is not
 * running.
 */
package com.velrinex.fpm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.velrinex.fpm.services.FPMTrackingService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility

class OnBootReceiver : BroadcastReceiver() {
    companion object {
        private const val PERIOD = 60000
    }

    override fun onReceive(context: Context, intent: Intent) {
        val appPreference = AppPreference(context)
        if (appPreference.isTracking) {
            if (!(Utility.isMyServiceRunning(FPMTrackingService::class.java, context))) {
                // The alarm is scheduled before the service starts, and only on the path where the
                // service was found stopped.
                Utility.startAlarm(context)
                ContextCompat.startForegroundService(
                    context,
                    Intent(context, FPMTrackingService::class.java)
                )
            }
        }
    }
}
