/*
 * Supplies three tab pages, each a fragment built from one trip list plus the shared
 * RefreshListener. Position 0 is the upcoming list, 1 is pending and 2 is completed, and getCount
 * fixes the page count at three.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeService.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.velrinex.fpm.model.httpResponse.bikeService.TripData
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.CompletedFragment
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.PendingFragment
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.RefreshListener
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.UpcomingFragment

class SectionsPagerAdapter(
    fm: FragmentManager,
    var upcomingTrips: ArrayList<TripData>,
    var pendingTrips: ArrayList<TripData>,
    var completedTrips: ArrayList<TripData>,
    var listener: RefreshListener
) : FragmentStatePagerAdapter(fm) {

    /**
     * The else branch falls back to an upcoming page; with getCount returning 3, the pager asks
     * only for positions 0 to 2.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> UpcomingFragment.newInstance(position, upcomingTrips, listener)
            1 -> PendingFragment.newInstance(position, pendingTrips, listener)
            2 -> CompletedFragment.newInstance(position, completedTrips, listener)
            else -> UpcomingFragment.newInstance(position, upcomingTrips, listener)
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
