package com.velrinex.fpm.reports

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.fpmUtility.UtilityActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A business-P rep of Dhanmondi signs in. */
fun signInRep(userId: String = "P1001", password: String = "pass1001") {
    System.setProperty("java.vm.name", "Dalvik") // as on a device, Retrofit answers on the main thread
    StandIn.reset()
    val application = RuntimeEnvironment.getApplication()
    if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application, FirebaseOptions.Builder()
        .setApplicationId("1:100000000000:android:0000000000000000").setProjectId("fpm-stand-in").setApiKey("stand-in").build())
    signIn(userId, password, "P")
}

/** The Intent that the "My Utilities" tile of this key starts. */
fun tile(key: String): Intent {
    val utility = Robolectric.buildActivity(UtilityActivity::class.java).setup().get()
    utility.onItemClick(utility.menuList.first { it.key == key }, 0)
    return shadowOf(utility).nextStartedActivity
}

inline fun <reified T : Activity> open(intent: Intent): T = Robolectric.buildActivity(T::class.java, intent).setup().get()

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** Row [position] of a list, laid out as on a phone screen. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } }.orEmpty()
