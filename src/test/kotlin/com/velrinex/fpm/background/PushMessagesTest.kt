/*
 * Drives the app's messaging service directly through onMessageReceived and onNewToken, then
 * checks the effects in three places: notifications posted to the shadow NotificationManager, rows
 * read through the notification DAO, and flags kept in Hawk. The first test sends two titled data
 * messages and waits until the unread flag and both stored rows exist. It then sends a
 * notification message and an untitled data message, and compares every shown title and text pair,
 * and every stored title. The second test signs in, clears the token-saved flag, hands the service
 * a token, and waits for the flag before reading the server's devices table.
 */
package com.velrinex.fpm.background

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.fcm.MyAppFirebaseMessagingService
import com.velrinex.fpm.signIn
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pushed messages become notifications; data messages are kept as unread. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    /**
     * Runs after each test, so the next test does not start with the instance AppDatabase still
     * holds.
     */
    @After fun closeDatabase() { database().close(); AppDatabase.destroyInstance() }

    /**
     * Each message carries a single "data" entry holding JSON with a title, a message, a timestamp
     * and an empty payload.
     */
    private fun dataMessage(title: String, message: String) = RemoteMessage.Builder("fpm@fcm.googleapis.com")
        .addData("data", """{"title":"$title","message":"$message","timestamp":"2026-12-01 09:00:00","payload":{}}""").build()

    @Test fun `data messages are shown and stored unread, notification messages and untitled data are only shown`() {
        answerOnMainThread()
        Hawk.put("hasUnReadNotification", false)
        val service = Robolectric.buildService(MyAppFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(dataMessage("Target revised", "Your December target is 12 lakh"))
        service.onMessageReceived(dataMessage("Meeting", "Area meeting at 4 pm"))
        // Both effects are awaited together before the next messages are sent, so the two stored
        // rows already exist when the later messages arrive.
        waitUntil { Hawk.get("hasUnReadNotification", false) && offMainThread { database().notificationDao().allNotificationList() }.size == 2 }
        // In the Firebase bundle format, gcm.n.e set to "1" marks this as a notification message,
        // with gcm.n.title and gcm.n.body as its title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "App update"); putString("gcm.n.body", "Version 1.9.8 is out")
        }))
        service.onMessageReceived(dataMessage("", "No title"))

        // A missing title maps to an empty string here, which is why the untitled data message is
        // expected as "" paired with its text.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty() to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertEquals(setOf("Target revised" to "Your December target is 12 lakh", "Meeting" to "Area meeting at 4 pm",
            "App update" to "Version 1.9.8 is out", "" to "No title"), shown.toSet())
        // The fixed pause gives any insert from the last two messages time to land, so the check
        // below shows they were not kept.
        Thread.sleep(300)
        val stored = offMainThread { database().notificationDao().allNotificationList() }
        assertEquals(setOf("Target revised", "Meeting"), stored.map { it.title }.toSet())
    }

    @Test fun `a new push token is registered for the signed-in user`() {
        StandIn.reset()
        signIn("P1001", "pass1001", "P")
        // Clearing the flag first means the wait below can only succeed once the service has saved
        // this token.
        Hawk.put("isFCMTokenSaved", false)
        Robolectric.buildService(MyAppFirebaseMessagingService::class.java).create().get().onNewToken("token-of-this-device")
        waitUntil { Hawk.get("isFCMTokenSaved", false) }
        assertEquals(listOf("P1001" to "token-of-this-device"),
            StandIn.server.store.table("devices").map { it.get("userid").asString to it.get("token").asString })
    }
}
