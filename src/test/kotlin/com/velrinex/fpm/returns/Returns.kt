package com.velrinex.fpm.returns

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.promotion.database
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/** A user of [business] signs in; with [update], "Update all" from the drawer brings the business's products to the device. */
fun signInAs(userId: String, password: String, business: String, update: Boolean = false) {
    System.setProperty("java.vm.name", "Dalvik") // as on a device, Retrofit answers on the main thread
    StandIn.reset()
    signIn(userId, password, business)
    if (!update) return
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.onNavigationItemSelected(RoboMenuItem(R.id.nav_update_all))
    waitUntil(30_000) { database { productDao().getAllBrandsByBusiness(business).isNotEmpty() } }
}

/** The entry of a spinner whose text holds [text], selected as a user taps it. */
fun Spinner.choose(text: String) {
    waitUntil { adapter != null && (0 until adapter.count).any { adapter.getItem(it).toString().contains(text) } }
    setSelection((0 until adapter.count).first { adapter.getItem(it).toString().contains(text) }, false)
    rootView.layOut()
    waitUntil { selectedItem.toString().contains(text) }
}

/** This view's screen laid out as on a phone. */
fun View.layOut() {
    rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    rootView.layout(0, 0, 1080, 1920)
}

/** The gallery started by [screen] for a result returns [file]. */
fun galleryReturns(screen: Activity, file: File) {
    val picker = shadowOf(screen).nextStartedActivityForResult
    shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}
