package com.velrinex.fpm

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.ui.main.fpmUtility.UtilityActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Intent that the "My Utilities" tile of this key starts. */
fun tile(key: String): Intent {
    val utility = Robolectric.buildActivity(UtilityActivity::class.java).setup().get()
    val position = utility.menuList.indexOfFirst { it.key == key }
    check(position >= 0) { "No tile $key for this user" }
    utility.onItemClick(utility.menuList[position], position)
    return shadowOf(utility).nextStartedActivity
}

inline fun <reified T : Activity> open(intent: Intent): T = Robolectric.buildActivity(T::class.java, intent).setup().get()

/** The next screen this one started, opened. */
inline fun <reified T : Activity> Activity.follow(): T = open(shadowOf(this).nextStartedActivity)

/** Row [position] of a list, laid out as on a phone screen. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
