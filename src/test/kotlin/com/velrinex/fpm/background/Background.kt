package com.velrinex.fpm.background

import android.app.Activity
import android.app.Service
import android.content.Intent
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.waitUntil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app get() = RuntimeEnvironment.getApplication()

/** As on a device, Retrofit answers on the main thread only where the VM is Dalvik; call before the app's first request. */
fun answerOnMainThread() { System.setProperty("java.vm.name", "Dalvik") }

fun database(): AppDatabase = AppDatabase.getDatabase(app)!!

/** Room refuses the main thread: the query runs on an io thread and the test waits for it. */
fun <T : Any> offMainThread(query: () -> T): T = Single.fromCallable(query).subscribeOn(Schedulers.io()).blockingGet()

/** The next service the app started of this type, created and started as Android does. */
fun <T : Service> runStartedService(type: Class<T>): T {
    var intent: Intent?
    do intent = shadowOf(app).nextStartedService while (intent != null && intent.component?.className != type.name)
    checkNotNull(intent) { "${type.simpleName} was not started" }
    return Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
}

/** The main screen that the login screen opens. */
fun openMainScreen(login: Activity): MainActivity {
    var intent: Intent? = null
    waitUntil { intent = shadowOf(login).nextStartedActivity; intent != null }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}
