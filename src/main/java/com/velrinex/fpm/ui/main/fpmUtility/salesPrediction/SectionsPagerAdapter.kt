/*
 * Supplies four tab pages in a fixed order: today, missed, tomorrow and next seven days. getItem
 * builds a new fragment for a position from its list and the business code, and getPageTitle takes
 * each tab's label from the category entry at the same index.
 */
package com.velrinex.fpm.ui.main.fpmUtility.salesPrediction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.velrinex.fpm.model.httpResponse.salesPrediction.RecommendationData
import com.velrinex.fpm.model.httpResponse.salesPrediction.SalesPredictionCategory

/**
 * Only the visible page is resumed; the other pages stop at the started state.
 */
class SectionsPagerAdapter(

    fm: FragmentManager,
    var todayData: ArrayList<RecommendationData>,
    var missedData: ArrayList<RecommendationData>,
    var tomorrowData: ArrayList<RecommendationData>,
    var next7Data: ArrayList<RecommendationData>,
    var category: List<SalesPredictionCategory>?,
    var business: String

    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> TodayFragment.newInstance(position, todayData, business)
            1 -> MissedFragment.newInstance(position, missedData, business)
            2 -> TomorrowFragment.newInstance(position, tomorrowData, business)
            else -> Next7DaysFragment.newInstance(position, next7Data, business)
        }
    }

    /**
     * category must be non-null with at least four entries, or the !! or the index throws.
     */
    override fun getPageTitle(position: Int): CharSequence {

        return when (position) {
            0 -> category!![0].category
            1 -> category!![1].category
            2 -> category!![2].category
            else -> category!![3].category
        }
    }

    /**
     * Fixed at four, so getItem's else branch is only reached for position 3.
     */
    override fun getCount(): Int {
        return 4
    }
}
