/*
 * Reverse-geocodes the Location passed in an intent extra, delivers its first address line or an
 * error message to the caller's ResultReceiver, and runs as a foreground service while doing so.
 * onStartCommand queues each start id on the main thread, and onHandleIntent polls one per intent
 * on the worker thread. Because both follow arrival order, the stopSelf call after delivery uses
 * the id of the intent just handled.
 */
package com.velrinex.fpm.services

import android.app.IntentService
import android.app.Notification
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import androidx.core.app.NotificationCompat
import com.velrinex.fpm.R
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Results go back through the ResultReceiver with code 0 for an address and 1 for an error, under
 * "com.velrinex.fpm.RESULT_DATA_KEY".
 */
class FetchAddressIntentService : IntentService(TAG) {
    private var mReceiver: ResultReceiver? = null
    /**
     * A concurrent queue is needed because onStartCommand adds on the main thread while
     * onHandleIntent polls on the worker thread.
     */
    private val mStartIds = ConcurrentLinkedQueue<Int>()
    /**
     * Falls back to 0 when the queue is empty.
     */
    private var mCurrentStartId = 0

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mStartIds.add(startId)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()

        val mBuilder = NotificationCompat.Builder(this, "ACIFPM")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentText("Checking location name...")
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)

        val notification: Notification = mBuilder.build()
        startForeground(101, notification)
    }

    override fun onHandleIntent(intent: Intent?) {
        mCurrentStartId = mStartIds.poll() ?: 0
        mReceiver = intent!!.getParcelableExtra<ResultReceiver>("com.velrinex.fpm.RECEIVER")
        if (mReceiver == null) {
            Log.wtf(TAG, "No receiver received. There is nowhere to send the results.")
            // Returns without calling stopSelf(mCurrentStartId); IntentService still stops itself
            // after onHandleIntent returns.
            return
        }
        val location: Location? = intent.getParcelableExtra("com.velrinex.fpm.LOCATION_DATA_EXTRA")
        if (location == null) {
            val errorMessage = getString(R.string.no_location_data_provided)
            Log.wtf(TAG, errorMessage)
            deliverResultToReceiver(1, errorMessage)
            return
        }
        // The default locale decides the language of the returned address text.
        val geocoder = Geocoder(this, Locale.getDefault())

        // An empty string means no exception occurred, which lets the check below tell "geocoder
        // failed" apart from "no match".
        var errorMessage: String? = ""

        var addresses: List<Address>? = null

        try {
            // Asks for at most one result; this blocking lookup runs on the worker thread.
            addresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )
        } catch (ioException: IOException) {
            // Catch network or other I/O problems
            errorMessage = getString(R.string.service_not_available)
            Log.e(TAG, errorMessage, ioException)
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Catch invalid latitude or longitude values
            errorMessage = getString(R.string.invalid_lat_long_used)
            Log.e(TAG, "$errorMessage. " +
                    "Latitude = ${location.latitude}, " +
                    "Longitude = ${location.longitude}", illegalArgumentException)
        }

        // For example, an IOException leaves addresses null and keeps the service_not_available
        // message, while a normal call that returns an empty list reports no_address_found.
        if (addresses == null || addresses.isEmpty()) {
            if (errorMessage!!.isEmpty()) {
                errorMessage = getString(R.string.no_address_found)
                Log.e(TAG, errorMessage)
            }
            deliverResultToReceiver(1, errorMessage)
        } else {
            val address = addresses[0]
            val addressFragments = ArrayList<String>()

            Log.e("Address : ", ""+address.toString())

            // Fetch the address lines using getAddressLine
            val address2: String? = addresses[0].getAddressLine(0)
            val city: String? = addresses[0].locality
            val state: String? = addresses[0].adminArea
            val country: String? = addresses[0].countryName
            val postalCode: String? = addresses[0].postalCode
            val knownName: String? = addresses[0].featureName // Only if available else return NULL
            Log.d(TAG, "address $address2")
            Log.d(TAG, "city $city")
            Log.d(TAG, "state $state")
            Log.d(TAG, "postalCode $postalCode")
            Log.d(TAG, "knownName $knownName")

            errorMessage = addresses[0].getAddressLine(0)
            deliverResultToReceiver(0, errorMessage)

        }
    }

    private fun deliverResultToReceiver(resultCode: Int, message: String?) {
        val bundle = Bundle().apply {
            putString("com.velrinex.fpm.RESULT_DATA_KEY", message)
        }
        // mReceiver cannot be null here, because onHandleIntent returns early when it is missing.
        mReceiver?.send(resultCode, bundle)

        // stopSelf() with the current start id ends the service only when no newer intent is queued.
        this.stopSelf(mCurrentStartId)

    }

    companion object {
        /**
         * Also names the IntentService worker thread through the constructor.
         */
        private const val TAG = "FetchAddressIS"
    }
}
