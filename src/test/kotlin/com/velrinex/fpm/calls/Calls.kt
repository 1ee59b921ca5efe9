package com.velrinex.fpm.calls

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.fpmUtility.UtilityActivity
import com.velrinex.fpm.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

val context: Context get() = RuntimeEnvironment.getApplication()

/** Room refuses the main thread, so reads run off it as the app's do. */
fun <T> database(block: AppDatabase.() -> T): T =
    Executors.newSingleThreadExecutor().run { submit(Callable { AppDatabase.getDatabase(context)!!.block() }).get().also { shutdown() } }

/** A business-P rep signs in and loads the master data with the drawer's "Update all", as a day starts. */
fun signInWithMasterData(userId: String = "P1001", password: String = "pass1001") {
    System.setProperty("java.vm.name", "Dalvik") // as on a device, Retrofit answers on the main thread
    StandIn.reset()
    signIn(userId, password, "P")
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.onNavigationItemSelected(RoboMenuItem(R.id.nav_update_all))
    waitUntil(30_000) { database { samplesDao().getAllSamples().isNotEmpty() && customerDao().allCustomerList().isNotEmpty() } }
    main.onNavigationItemSelected(RoboMenuItem(R.id.nav_update_competitor_brand))
    waitUntil { database { competitorDao().getAllCompetitorbrandList().isNotEmpty() } }
}

/** The Intent that the My Utilities tile with this key sends. */
fun tile(key: String): Intent {
    val utility = Robolectric.buildActivity(UtilityActivity::class.java).setup().get()
    utility.onItemClick(utility.menuList.first { it.key == key }, 0)
    return started(utility)
}

/** The activity that this one started last (Robolectric hands the newest first); the older ones are dropped. */
fun started(activity: Activity): Intent =
    shadowOf(activity).nextStartedActivity.also { while (shadowOf(activity).nextStartedActivity != null) continue }

fun startedForResult(activity: Activity) =
    shadowOf(activity).nextStartedActivityForResult.also { while (shadowOf(activity).nextStartedActivityForResult != null) continue }

/** Waits like waitUntil, letting the screen's frames pass too; a timeout names the last toast the app showed. */
fun await(timeoutMillis: Long = 15_000, condition: () -> Boolean) = try {
    waitUntil(timeoutMillis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }
} catch (timeout: IllegalStateException) {
    throw AssertionError("Timed out; last toast: ${lastToast()}", timeout)
}

fun <A : Activity> launch(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

fun menu(activity: Activity, id: Int) = activity.onOptionsItemSelected(RoboMenuItem(id))

fun confirm(button: Int = android.R.id.button1) =
    ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()

/** Taps the entry holding this text in the list of the latest picker dialog. */
fun choose(text: String) {
    fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
    val list = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
    val position = (0 until list.count).first { list.getItemAtPosition(it).toString().contains(text) }
    list.performItemClick(null, position, position.toLong())
}

fun online(on: Boolean) = shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
