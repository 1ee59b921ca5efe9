/*
 * Posts a high-priority notification for a push message. It makes sure the channel exists on
 * Android O and later, and wraps a launch of MainActivity in a PendingIntent. When an image URI is
 * given, it loads the image with Glide and blocks until the load ends. A loaded picture gets the
 * big-picture style; otherwise, or when loading fails, the full message is shown in big-text
 * style.
 */
package com.velrinex.fpm.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.MainActivity

object NotificationHelper {

    /**
     * Shows a push message on the app's channel; tapping it opens MainActivity. With an image the
     * picture is loaded first (this runs off the main thread) and shown expanded.
     */
    fun showPushNotification(context: Context, title: String, message: String, imageUri: Uri?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating one again with the same id does not add a
        // second channel, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(Config.channelId, Config.channelName, NotificationManager.IMPORTANCE_HIGH)
            )
        }

        val intent = Intent(context, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are closed, not stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent. FLAG_IMMUTABLE is required on newer Android versions.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, Config.channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        val picture: Bitmap? = imageUri?.let {
            try {
                // get() blocks the calling thread until the bitmap arrives. Any exception,
                // including a load failure, leaves picture null, so the text style is used.
                Glide.with(context).asBitmap().load(it).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // A loaded picture is shown both as the large icon and as the expanded image.
        if (picture != null) {
            builder.setLargeIcon(picture)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }

        // A millisecond-based id, cut to Int, gives each post its own id, so a new message does
        // not replace the previous one.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
