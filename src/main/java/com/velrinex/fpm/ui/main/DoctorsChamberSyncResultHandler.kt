/*
 * Handles the LongArray from the doctors' chamber insert: shows a snackbar when it is non-empty
 * and, while updateAll is set, requests data set "r" next.
 */
package com.velrinex.fpm.ui.main

import com.google.android.material.snackbar.Snackbar

class DoctorsChamberSyncResultHandler(val activity: MainActivity) : Function1<LongArray, Unit> {
    override fun invoke(result: LongArray) {
        if (result.isNotEmpty()) {
            Snackbar.make(activity.window.decorView, "Doctors chamber updated successfully!!!", Snackbar.LENGTH_LONG).show()
        }

        if(activity.updateAll) {
            activity.requestData(activity.uId, "r")
        }
    }
}
