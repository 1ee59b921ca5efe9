package com.velrinex.fpm.promotion

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.belrelix.basic_image_picker.model.BasicImageData
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.google.gson.JsonObject
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.row
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors

/** A business-P rep of Dhanmondi signs in and takes "Update all" from the drawer, until the doctors and products are on the device. */
fun signInRep(userId: String = "P1001", password: String = "pass1001") {
    System.setProperty("java.vm.name", "Dalvik") // as on a device, Retrofit answers on the main thread
    StandIn.reset()
    signIn(userId, password, "P")
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.onNavigationItemSelected(RoboMenuItem(R.id.nav_update_all))
    waitUntil(30_000) { database { doctorDao().allDoctorList().isNotEmpty() && productDao().getAllProductListByBusiness("PH").isNotEmpty() } }
}

/** Room refuses the main thread; the test runs on it. */
fun <T> database(block: AppDatabase.() -> T): T = Executors.newSingleThreadExecutor().run {
    submit<T> { AppDatabase.getDatabase(RuntimeEnvironment.getApplication())!!.block() }.get().also { shutdown() }
}

/** A button of the dialog on display, of either AlertDialog kind. */
fun press(button: Int = DialogInterface.BUTTON_POSITIVE) = when (val dialog = ShadowDialog.getLatestDialog()) {
    is AlertDialog -> dialog.getButton(button)
    else -> (dialog as androidx.appcompat.app.AlertDialog).getButton(button)
}.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

/** Picks the entry holding [text] in the selection dialog on display. */
fun pick(text: String) {
    val list = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
        .mapNotNull { runCatching { it.window!!.decorView.find<ListView>() }.getOrNull() }.first()
    list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString().contains(text) }, 0)
}

/** Opens a selection dialog from [field] once its entries have loaded, and picks the one holding [text]. */
fun pickFrom(field: View, text: String) = waitUntil {
    field.performClick()
    runCatching { pick(text) }.isSuccess.also { if (!it) ShadowDialog.getLatestDialog().dismiss() }
}

inline fun <reified T : View> View.find(): T = find(T::class.java)

fun <T : View> View.find(type: Class<T>): T = if (type.isInstance(this)) type.cast(this) else (this as ViewGroup).let { group ->
    (0 until group.childCount).firstNotNullOfOrNull { runCatching { group.getChildAt(it).find(type) }.getOrNull() } ?: error("No ${type.simpleName}")
}

/** A small photo file, as the camera or gallery leaves it in the app's cache. */
fun photo(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).also {
    ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB).apply { setRGB(10, 10, 0xFF0000) }, "jpg", it)
}

/** The device is at a chamber in Dhanmondi, and the picker started by [screen] returns [file]. */
fun capture(screen: Activity, file: File) {
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.7461; longitude = 90.3742; time = System.currentTimeMillis() })
    val picker = shadowOf(screen).nextStartedActivityForResult
    val uri = Uri.fromFile(file).toString()
    shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("BasicImageData", BasicImageData(file.path, uri, uri)))
}

/** A camera app on the device, which the app may use; Robolectric plays it. */
fun camera() {
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA)
    val camera = android.content.ComponentName("com.android.camera2", "com.android.camera.CaptureActivity")
    shadowOf(application.packageManager).apply { addActivityIfNotPresent(camera)
        addIntentFilterForActivity(camera, android.content.IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
}

/** The camera that [screen] started with [camera] writes [file] where it was asked to and answers OK with no data. */
fun cameraTakes(screen: Activity, camera: Intent, file: File) {
    org.junit.Assert.assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
    screen.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { file.inputStream().copyTo(it) }
    shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
}

/** The speed-dial action of this id, tapped. */
fun speedDial(view: SpeedDialView, action: Int) {
    view.open()
    view.requireViewById<FabWithLabelView>(action).fab.performClick()
}

fun <T : View> View.findAll(type: Class<T>): List<T> = if (type.isInstance(this)) listOf(type.cast(this))
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).findAll(type) } }.orEmpty()

/** The sync column of a day's list, sorted: "Not synced", or the day and month of the row's sync time. */
fun syncMarks(list: androidx.recyclerview.widget.RecyclerView): List<String> = (0 until list.adapter!!.itemCount)
    .map { list.row(it).requireViewById<android.widget.TextView>(R.id.syncDateTextView).text.toString().substringBefore(",") }.sorted()

fun today(): String = java.text.SimpleDateFormat("dd MMM", java.util.Locale.getDefault()).format(java.util.Date())

/** Rows the stand-in keeps in a table. */
fun kept(table: String): List<JsonObject> = StandIn.server.store.table(table).toList()

/** The list's Sync menu, confirmed; the SyncService Android is asked to start then runs. */
fun sync(list: Activity) {
    list.onOptionsItemSelected(RoboMenuItem(R.id.action_sync))
    press()
    val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
    Robolectric.buildService(com.velrinex.fpm.services.SyncService::class.java, started).create().startCommand(0, 1)
}
