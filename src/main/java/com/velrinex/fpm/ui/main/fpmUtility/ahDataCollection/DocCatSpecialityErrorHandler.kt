/*
 * Error callback used as a function value: for any Throwable it shows the short generic error
 * toast and prints the stack trace.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import com.velrinex.fpm.R
import com.velrinex.fpm.utils.Utility

internal class DocCatSpecialityErrorHandler(private val activity : AddAhDoctorActivity) : (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        Utility.showShortToast(activity.mContext, activity.getString(R.string.something_went_wrong))
        e.printStackTrace()
    }
}
