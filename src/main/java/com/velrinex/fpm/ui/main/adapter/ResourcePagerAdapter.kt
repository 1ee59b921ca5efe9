/*
 * Supplies one pager page per tab name and takes each page title from the same array.
 */
package com.velrinex.fpm.ui.main.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velrinex.fpm.ui.main.home.NotificationFragment

class ResourcePagerAdapter(fm: FragmentManager, private val tabNames: Array<String>)
    : SmartFragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Return instance of the fragment alternative approaches would be
        // switch statements and/or lookup tables
        Log.e("getItem", "" + position)

        // Every position, including any beyond the first two, gets a new NotificationFragment with
        // empty arguments.
        return when (position) {
            0 -> NotificationFragment.newInstance("","")
            1 -> NotificationFragment.newInstance("","")
            else -> NotificationFragment.newInstance("","")
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        Log.e("getItemPosition", "" + `object`)
        // Returning POSITION_NONE makes the pager treat each existing page as removed whenever the
        // data set changes, so the pages are rebuilt through getItem.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return tabNames.size
    }

    override fun getPageTitle(position: Int): CharSequence = tabNames[position]

}
