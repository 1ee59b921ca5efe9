/*
 * Drives the app from its launcher intent through the login screen to the main screen against the
 * StandIn server, printing each screen's visible texts and saving a PNG of it. Every wait idles
 * the main looper in a loop. follow polls until an activity has been started, launches that
 * intent, lets the looper run for a fixed stretch so network replies arrive, and then has show
 * capture the screen. The login step fills in the fields and picks the business whose row in the
 * server's businesses table matches the business code.
 */
package com.velrinex.fpm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The app's start: the server stand-in, the launcher activity as Android starts it, the screens it leads to,
 * their text and a screenshot each (target/screenshots), then a login as a seed user and the main screen.
 * Run: mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartExample {
    private val userId = "P1001"
    private val password = "pass1001"
    private val business = "P"

    @Test
    fun start() {
        // Resets the server to its seed data, with nobody signed in. Reading it also sets the
        // system properties before any activity starts.
        val server = StandIn.reset()
        println("Server stand-in at ${server.baseUrl}")
        val context = RuntimeEnvironment.getApplication()
        // Gives the device an ANDROID_ID, which the app sends as "imei".
        StandIn.prepareDevice(context)
        // Returns null if the manifest declares no launcher activity, and the !! then fails the
        // test.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val first = launch(launcher)
        val login = follow(first, "login")

        login.findViewById<TextView>(R.id.userIdEditText).text = userId
        login.findViewById<TextView>(R.id.userPassEditText).text = password
        val businesses = login.findViewById<AutoCompleteTextView>(R.id.businessExposedDropdown)
        // This assumes the dropdown lists businesses in table order, so table row i is adapter
        // item i.
        val position = server.store.table("businesses").indexOfFirst { it.get("businesscode").asString == business }
        // With filter false the text is set without opening or filtering the popup. The direct
        // listener call then does what a tap on that row would do.
        businesses.setText(businesses.adapter.getItem(position).toString(), false)
        businesses.onItemClickListener?.onItemClick(null, null, position, position.toLong())
        login.findViewById<View>(R.id.loginButton).performClick()
        println("Logging in as $userId of business $business")
        follow(login, "main")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        // The activity class is resolved by the intent's component name, so any launcher target
        // can be started.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("Starting ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits for the activity to start the next one, starts it, waits for the stand-in's answers, shows it. */
    private fun follow(from: Activity, name: String): Activity {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns. If nothing has started within three
        // seconds, next stays null and the !! below throws.
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        val activity = launch(next!!)
        // The condition never holds, so the looper runs for the full three seconds and the replies
        // land before the screenshot.
        waitUntil { false }
        show(activity, name)
        return activity
    }

    private fun waitUntil(seconds: Int = 3, done: () -> Boolean) {
        // Unlike the shared waitUntil, this returns quietly at the deadline instead of failing.
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity, name: String) {
        println("---- ${activity.javaClass.simpleName} ----")
        printTexts(activity.window.decorView)
        // Captures a dialog still open over the screen, such as a progress dialog.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("-- dialog --"); printTexts(it.window!!.decorView) }
        ShadowToast.getTextOfLatestToast()?.let { println("-- toast: $it") }
        val view = activity.window.decorView
        // The w360dp-h640dp-xhdpi qualifier at 2x density gives a 720 by 1280 pixel bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Falls back to the working directory when basedir is unset.
        val file = File(System.getProperty("basedir") ?: ".", "target/screenshots/start-$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun printTexts(view: View) {
        // Hidden views are skipped together with everything below them.
        if (!view.isShown) return
        // A blank field prints its hint instead, so an empty password box still shows its label.
        if (view is TextView) (view.text.takeIf { it.isNotBlank() } ?: view.hint)?.let { println(it) }
        if (view is ViewGroup) for (index in 0 until view.childCount) printTexts(view.getChildAt(index))
    }
}
