package com.velrinex.fpm.start

import android.app.Activity
import android.content.Intent
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.waitUntil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app get() = RuntimeEnvironment.getApplication()
val database: AppDatabase get() = AppDatabase.getDatabase(app)!!

/** Room refuses the main thread: the query runs on an io thread. */
fun <T : Any> query(block: AppDatabase.() -> T): T = Single.fromCallable { database.block() }.subscribeOn(Schedulers.io()).blockingGet()

/** The next activity [from] started, waited for. */
fun nextStarted(from: Activity): Intent {
    var intent: Intent? = null
    waitUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
    return intent!!
}

@Suppress("UNCHECKED_CAST")
fun <T : Activity> start(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** Signs in through the login screen and opens the main screen it starts; Retrofit answers on the main thread as on a device. */
fun mainScreen(userId: String, password: String, business: String): MainActivity {
    System.setProperty("java.vm.name", "Dalvik")
    val login = signIn(userId, password, business)
    return start(generateSequence { nextStarted(login) }.first { it.component?.className == MainActivity::class.java.name })
}

/** The app's database is a static instance: each test gets a fresh one. */
fun closeDatabase() { database.close(); AppDatabase.destroyInstance() }
