package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.util.Log

/**
 * Logs the number of updated doctors.
 */
internal class DoctorUpdatedLogger(private val activity: BrandListActivity)
    : (Int) -> Unit {
    /**
     * updatedRows is the count of updated rows passed in by the caller.
     */
    override fun invoke(updatedRows: Int) {

        Log.e(activity.TAG, "$updatedRows Doctor Updated")
    }
}
