package com.velrinex.fpm.requisitions

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.basic_image_picker.model.BasicImageData
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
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
import java.io.File
import kotlin.concurrent.thread

private val passwords = mapOf("P1001" to "pass1001", "P1003" to "pass1003", "P2001" to "pass2001", "P3001" to "pass3001")

/**
 * Signs in as a business-P user and, when asked, fills the device's tables through the drawer's "Update all"
 * (the home screen started, not resumed: it would ask Firebase, which can't be had, for the device token).
 */
fun signInAs(userId: String, updateData: Boolean = false) {
    // As on a device, Retrofit's Call.enqueue answers on the main thread only where the VM is Dalvik.
    System.setProperty("java.vm.name", "Dalvik")
    signIn(userId, passwords.getValue(userId), "P")
    if (!updateData) return
    Hawk.put("topicName", "P")
    val main = Robolectric.buildActivity(MainActivity::class.java).create().start().get()
    main.onNavigationItemSelected(RoboMenuItem(R.id.nav_update_all))
    val db = AppDatabase.getDatabase(main)!!
    waitUntil(30_000) {
        var filled = false
        thread { filled = db.depotDao().allDepotList().isNotEmpty() && db.productDao().getAllProductList().isNotEmpty() &&
            db.customerDao().allCustomerList().isNotEmpty() && db.doctorDao().allDoctorList().isNotEmpty() }.join()
        filled
    }
}

/** Taps a tile of My Utilities (and the option of the sheet it shows) and starts the screen it asks for. */
inline fun <reified T : Activity> openTile(key: String, option: String? = null): T {
    val utility = Robolectric.buildActivity(UtilityActivity::class.java).setup().get()
    val tile = utility.menuList.first { it.key == key }
    utility.onItemClick(tile, utility.menuList.indexOf(tile))
    if (option != null) pickSheetOption(option)
    return startedScreen(utility)
}

fun start(intent: Intent): Activity {
    val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The next intent the app sends that is the one wanted (the device's record holds all the app's, e.g. a permission request). */
fun nextIntent(activity: Activity, wanted: (Intent) -> Boolean): Intent {
    var next: Intent? = null
    waitUntil { next = shadowOf(activity).nextStartedActivity?.takeIf(wanted); next != null }
    return next!!
}

inline fun <reified T : Activity> startedScreen(activity: Activity): T =
    start(nextIntent(activity) { it.component?.className == T::class.java.name }) as T

fun pickSheetOption(value: String) {
    val list = findAll(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().first()
    val position = (0 until list.adapter.count).first { list.adapter.getView(it, null, list).let { v -> (v as android.widget.TextView).text.contains(value) } }
    list.performItemClick(null, position, 0)
}

fun findAll(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

/** The rows of a list laid out, so their views can be read and tapped. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun text(view: View): String = findAll(view).filterIsInstance<android.widget.TextView>().joinToString(" | ") { it.text }

/** Answers the image picker the screen started last with a photo file, as the camera would. */
fun answerPicker(activity: Activity, name: String = "photo") {
    val request = shadowOf(activity).nextStartedActivityForResult
    val photo = File(RuntimeEnvironment.getApplication().cacheDir, "$name.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32) + name.toByteArray()) }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
        Intent().putExtra("BasicImageData", BasicImageData(photo.path, photo.toURI().toString())))
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/** Picks the first entry of a drop-down whose text holds the label, as a tap on its list does (the list as the parent). */
fun choose(field: AutoCompleteTextView, label: String) {
    val position = { (0 until (field.adapter?.count ?: 0)).firstOrNull { field.adapter.getItem(it).toString().contains(label) } }
    waitUntil { position() != null }
    field.onItemClickListener.onItemClick(ListView(field.context).apply { adapter = field.adapter }, null, position()!!, 0)
}
