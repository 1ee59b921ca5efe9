package com.velrinex.fpm.planning

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.signIn
import com.velrinex.fpm.stubserver.Store
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.fpmUtility.UtilityActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

val context: Context get() = RuntimeEnvironment.getApplication()
val store: Store get() = StandIn.server.store

/** Room refuses the main thread, so reads run off it as the app's do. */
fun <T> database(block: AppDatabase.() -> T): T =
    Executors.newSingleThreadExecutor().run { submit(Callable { AppDatabase.getDatabase(context)!!.block() }).get().also { shutdown() } }

/** A business-P Level1 rep signs in; the master data the day starts with is stored as the login of business F stores it. */
fun signInAsRep(userId: String = "P1001") {
    System.setProperty("java.vm.name", "Dalvik") // as on a device, Retrofit answers on the main thread
    StandIn.reset()
    AppDatabase.destroyInstance()
    signIn(userId, "pass${userId.drop(1)}", "P")
    val data = ApiService.create().getBaseData(userId, "P").execute().body()!!
    database { territoryDao().addTerritories(data.territory!!); customerDao().addCustomers(data.customers!!)
        productDao().addProducts(data.products!!); depotDao().addDepots(data.depot!!); doctorDao().addDoctors(data.doctors!!) }
}

/** The screen that the My Utilities tile with this key opens. */
fun openTile(key: String): Activity {
    val utility = Robolectric.buildActivity(UtilityActivity::class.java).setup().get()
    utility.onItemClick(utility.menuList.first { it.key == key }, 0)
    return next(utility)
}

/** The activity this one started, started as Android would; the home screen the login started is passed over. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> next(from: Activity): A {
    var intent: Intent? = null
    waitUntil { intent = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className != MainActivity::class.java.name }; intent != null }
    return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<A>, intent).setup().get()
}

fun menu(activity: Activity, id: Int) = activity.onOptionsItemSelected(RoboMenuItem(id))

/** The row of a list as the user sees it: scrolled to and laid out by the screen, its view returned. */
fun row(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
