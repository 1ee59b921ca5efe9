/*
 * onCreate opens the database and promotes the service to the foreground with an ongoing
 * notification. onStartCommand then starts continuous high-accuracy location updates, and
 * saveCoordinate turns each fix into a coordinate row written on the IO scheduler. All pending
 * writes share one CompositeDisposable. onDestroy first stops the updates and then disposes that
 * container, so the order of these two lifecycle steps matters.
 */
package com.velrinex.fpm.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.velrinex.fpm.R
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.CoordinateModel
import com.velrinex.fpm.utils.Config
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Foreground service that records the route while the user is checked in: every location fix
 * becomes a row of the coordinates table, which check-out sends and then clears.
 */
class FPMTrackingService : Service() {
    /**
     * Set in onCreate, which runs before onStartCommand, so the database exists before the first
     * fix can arrive.
     */
    private lateinit var db: AppDatabase
    private val disposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        // The !! turns a null database into an immediate NullPointerException at creation rather
        // than at the first fix.
        db = AppDatabase.getDatabase(applicationContext)!!
        // Foreground status comes first, so location updates only ever start in a foreground
        // service.
        startForeground(NOTIFICATION_ID, buildNotification())
    }

    /**
     * The service is only started, never bound; returning null refuses any bind request.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A distance of 0 delivers fixes regardless of movement, and the interval requests one
        // about every 60000 ms, which is one minute.
        val locationParams = LocationParams.Builder()
            .setAccuracy(LocationAccuracy.HIGH)
            .setDistance(0f)
            .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
            .build()
        // SmartLocation keeps one provider per context, so stop() in onDestroy ends these updates.
        SmartLocation.with(this).location()
            .config(locationParams)
            .continuous()
            .start { location -> saveCoordinate(location) }
        // START_STICKY asks the system to recreate the service after killing it. onStartCommand
        // may then receive a null intent, which this method never reads.
        return START_STICKY
    }

    /**
     * Builds one row per fix. uid and tripId are not set here and stay 0, and travelPlace is 1 for
     * every row this service writes.
     */
    private fun saveCoordinate(location: Location) {
        val coordinate = CoordinateModel()
        coordinate.latitude = location.latitude
        coordinate.longitude = location.longitude
        coordinate.time = Config.dateTimeFromSystemInServerFormat
        coordinate.travelPlace = 1
        // The moment of saving, in milliseconds since the epoch, written as decimal text; time
        // holds the same moment in the server's format from Config.
        coordinate.inputTimestamp = System.currentTimeMillis().toString()
        // The insert runs on the IO scheduler, off the calling thread. Success does nothing and
        // errors are only printed. Keeping the subscription in disposable lets onDestroy drop
        // writes that have not yet run.
        disposable.add(Single.fromCallable { db.coordinateModelDao().addCoordinate(coordinate) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() }))
    }

    override fun onDestroy() {
        // A CompositeDisposable disposes anything added after dispose(), so stopping updates first
        // keeps late fixes from queueing writes that would be dropped at once.
        SmartLocation.with(this).location().stop()
        disposable.dispose()
        super.onDestroy()
    }

    private fun buildNotification(): Notification {
        // Notification channels exist only from API 26. Creating a channel that already exists is
        // allowed and changes nothing except its name. Older versions ignore the channel id given
        // to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(Config.channelId, Config.channelName, NotificationManager.IMPORTANCE_HIGH)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        // setOngoing stops the user from swiping the notification away. The priority setting
        // applies only below API 26, where the channel's importance does not exist.
        return NotificationCompat.Builder(this, Config.channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentText("Tracking location...")
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    companion object {
        /**
         * Id of the foreground notification; posting another notification with the same id
         * replaces this one.
         */
        private const val NOTIFICATION_ID = 103
        /**
         * 60000 ms is 60 s between requested location updates.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS = 60000L
    }
}
