/*
 * Handles Firebase Cloud Messaging events: incoming messages become system notifications, and new
 * registration tokens are sent to the server. For a message with a data map, the JSON string under
 * its data key is parsed and shown. If that payload has both a title and a body, it is also stored
 * through the notification DAO on a background thread, after which a preference flag marks that
 * unread notifications exist. A message with a notification block is shown but not stored, so a
 * message carrying both is shown twice.
 */
package com.velrinex.fpm.fcm

import android.net.Uri
import android.util.Log
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.GTINotification
import com.velrinex.fpm.model.httpResponse.NotificationPayload
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyAppFirebaseMessagingService : FirebaseMessagingService() {
    internal lateinit var db: AppDatabase
    private val TAG = "MyAppFirebaseMessagingService"


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Initialises Hawk before the Hawk.put calls later in this method use it.
        Hawk.init(applicationContext).build()

        // The !! throws if getDatabase returns null.
        db = AppDatabase.getDatabase(applicationContext)!!
        var tempMsgTitle = ""
        var tempMsgBody = ""
        var tempMsgImage = ""
        Log.d(TAG, "onMessageReceived: $remoteMessage")
        if (!remoteMessage.data.isEmpty()) {
            val payloadData: NotificationPayload = Gson().fromJson<Any>(
                remoteMessage.data["data"],
                object : TypeToken<NotificationPayload>() {}.type
            ) as NotificationPayload
            tempMsgTitle = payloadData.title
            tempMsgBody = payloadData.message
            // A missing image URL is stored as an empty string, but it is passed on below as no
            // image.
            tempMsgImage = payloadData.payload.imageUrl ?: ""

            NotificationHelper.showPushNotification(
                applicationContext,
                payloadData.title,
                payloadData.message,
                payloadData.payload.imageUrl?.let { Uri.parse(it) }
            )
        }

        if (remoteMessage.notification != null) {
            NotificationHelper.showPushNotification(
                applicationContext,
                remoteMessage.notification?.title.orEmpty(),
                remoteMessage.notification?.body.orEmpty(),
                remoteMessage.notification?.imageUrl
            )
        }

        // Only data-map messages fill these values, so messages with only a notification block are
        // never saved.
        if (tempMsgTitle.isNotEmpty() && tempMsgBody.isNotEmpty()
        ) {

            val notification = GTINotification()
            notification.title = tempMsgTitle
            notification.message = tempMsgBody
            notification.imageUrl = tempMsgImage
            notification.time = Config.getDateTimeFromSystem()

            // The insert runs on a new thread, and the unread flag is set on the main thread only
            // after the insert returns.
            Single.fromCallable {
                db.notificationDao().addNotification(notification)
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Hawk.put("hasUnReadNotification", true);
                }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String?) {
        // Sends the token together with the stored user id, or an empty string if no id is stored.
        ApiService.Factory.create().postFCMid(Hawk.get(Config.UserID, ""), token ?: "").enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                // The saved flag is set only when the server answers with success 1; a failed call
                // or any other answer leaves it unchanged.
                if (response.body()?.success == 1) Hawk.put("isFCMTokenSaved", true)
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {}
        })
    }
}
