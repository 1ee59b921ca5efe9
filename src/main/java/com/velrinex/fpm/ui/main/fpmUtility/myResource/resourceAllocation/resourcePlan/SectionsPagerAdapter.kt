/*
 * Supplies a three-page pager that shows gifts, ppms and samples. Each page is a fragment built
 * from its own list and titled GIFT, PPM or SAMPLE. Because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed. Replacing a
 * list property changes only fragments created after that.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel

class SectionsPagerAdapter(
    fm: FragmentManager,
    var gifts: ArrayList<DoctorResourceModel>,
    var ppms: ArrayList<DoctorResourceModel>,
    var samples: ArrayList<DoctorResourceModel>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        var fragment: Fragment? = null
        // Any position past 2 falls back to the gifts page, though getCount keeps positions in
        // 0..2.
        when (position) {
            0 -> fragment = GiftFragment.newInstance(position, gifts)
            1 -> fragment = PPMFragment.newInstance(position, ppms)
            2 -> fragment = SampleFragment.newInstance(position, samples)
            else -> fragment = GiftFragment.newInstance(position, gifts)
        }
        return fragment!!
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "GIFT"
            1 -> "PPM"
            2 -> "SAMPLE"
            else -> ""
        }
    }

    /**
     * Must match the three branches in getItem and getPageTitle.
     */
    override fun getCount(): Int {
        // Show 3 total pages.
        return 3
    }
}
