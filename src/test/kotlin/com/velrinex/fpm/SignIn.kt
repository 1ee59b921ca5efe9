package com.velrinex.fpm

import android.os.Looper
import android.provider.Settings
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.content.FileProvider
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.BusinessData
import com.velrinex.fpm.ui.main.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds: the app's calls answer on other threads. */
fun waitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(condition).getOrDefault(false)) return // a screen not yet filled in is not ready yet
        check(System.currentTimeMillis() < end) { "Timed out waiting for the app" }
        Thread.sleep(20)
    }
}

/**
 * Signs in through the login screen as a user does: the business picked from the list the stand-in gives,
 * user id and password typed, Login tapped. Returns the login screen once the session is stored.
 */
fun signIn(userId: String, password: String, business: String): LoginActivity {
    StandIn.server
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
    // Each test is a new device, but these statics outlive a test: the open database and FileProvider's roots.
    AppDatabase.destroyInstance()
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    waitUntil { Hawk.get("hasBusinessList", false) }
    val dropdown = login.findViewById<AutoCompleteTextView>(R.id.businessExposedDropdown)
    val position = (0 until dropdown.adapter.count).first { (dropdown.adapter.getItem(it) as BusinessData).businesscode == business }
    dropdown.onItemClickListener.onItemClick(null, null, position, 0)
    login.findViewById<EditText>(R.id.userIdEditText).setText(userId)
    login.findViewById<EditText>(R.id.userPassEditText).setText(password)
    login.findViewById<android.view.View>(R.id.loginButton).performClick()
    waitUntil { Hawk.get("isLogedIn", false) }
    return login
}
