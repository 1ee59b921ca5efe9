package com.velrinex.fpm.utils

import com.velrinex.fpm.model.httpResponse.incentive.Result

/**
 * Orders results by the percent their progress circle shows (sales as a share of target, at most
 * 100), highest first.
 */
class LevelOneProgressComparator : Comparator<Result> {

    override fun compare(first: Result, second: Result): Int {
        return progress(second).compareTo(progress(first))
    }

    private fun progress(result: Result): Int {
        val sales = result.sales?.toDoubleOrNull() ?: 0.0
        val target = result.target?.toDoubleOrNull() ?: 0.0
        val percent = 100 * sales / target
        return if (percent > 100 || percent.isInfinite()) 100 else percent.toInt()
    }
}
