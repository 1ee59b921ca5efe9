package com.velrinex.fpm.reports

import com.velrinex.fpm.row
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.signIn

/** A business-P rep of Dhanmondi signs in. */
fun signInRep(userId: String = "P1001", password: String = "pass1001") {
    StandIn.reset()
    signIn(userId, password, "P")
}

fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } }.orEmpty()

/** The screen laid out as on a phone. */
fun Activity.layOut() {
    window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    window.decorView.layout(0, 0, 1080, 1920)
}

/** The pager pages that exist, once the screen is laid out. */
fun FragmentActivity.pages(): List<Fragment> {
    layOut()
    return supportFragmentManager.fragments
}

fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recyclerView)

/** The texts shown in each row of a list. */
fun RecyclerView.rows(): List<String> = (0 until (adapter?.itemCount ?: 0)).map { row(it).texts().filter { text -> text.isNotEmpty() }.joinToString("|") }
