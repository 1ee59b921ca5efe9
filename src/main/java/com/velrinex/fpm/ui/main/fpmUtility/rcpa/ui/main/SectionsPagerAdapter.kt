package com.velrinex.fpm.ui.main.fpmUtility.rcpa.ui.main

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.velrinex.fpm.model.httpResponse.rcpa.SpecialityWiseBrand

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager, var brandNames: ArrayList<SpecialityWiseBrand>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return PlaceholderFragment.newInstance(position + 1)
    }

    override fun getPageTitle(position: Int): CharSequence? {
       return brandNames[position].brandName
    }

    override fun getCount(): Int {
        // One page per brand. The fragment indexes the activity's lists by this page number.
        return brandNames.size
    }
}
