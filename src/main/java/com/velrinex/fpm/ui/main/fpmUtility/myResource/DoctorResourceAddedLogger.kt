package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.util.Log

/**
 * Logs the number of inserted doctor resources.
 */
internal class DoctorResourceAddedLogger(private val activity: BrandListActivity)
    : (LongArray) -> Unit {
    /**
     * Logs one count per returned row id; an empty array logs 0.
     */
    override fun invoke(ls: LongArray) {
        Log.e(activity.TAG, "${ls.size} DoctorResource Added")
    }
}
