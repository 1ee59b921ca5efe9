/*
 * Serves the two complaint tabs to a ViewPager. Position 1 shows the solved complaints and any
 * other position shows the pending ones. Each fragment gets the shared RefreshListener so it can
 * request a reload. Only the visible fragment is moved to the resumed state.
 */
package com.velrinex.fpm.ui.main.fpmUtility.complaints

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velrinex.fpm.model.httpResponse.complaints.Complaint
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.RefreshListener

class ComplaintsPagerAdapter(fm: FragmentManager, pendingComplaints: ArrayList<Complaint>, completedComplaints: ArrayList<Complaint>, listener: RefreshListener) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var pendingComplaints: ArrayList<Complaint>
    var completedComplaints: ArrayList<Complaint>
    var listener: RefreshListener
    init {
        this.pendingComplaints = pendingComplaints
        this.completedComplaints = completedComplaints
        this.listener = listener
    }
    override fun getItem(position: Int): Fragment {

        return when (position) {
            1 -> SolvedComplaintFragment.newInstance(position, completedComplaints, listener)
            else -> PendingComplaintFragment.newInstance(position, pendingComplaints, listener)
        }
    }

    /**
     * Fixed at two, so the only positions are 0 and 1, matching the two branches of getItem.
     */
    override fun getCount(): Int = 2
}
