/*
 * Handles the LongArray from the customer insert: shows a snackbar when it is non-empty and, while
 * updateAll is set, requests data set "p" next.
 */
package com.velrinex.fpm.ui.main

import com.google.android.material.snackbar.Snackbar

class CustomersSyncResultHandler(val activity: MainActivity) : Function1<LongArray, Unit> {
    override fun invoke(result: LongArray) {
        if (result.isNotEmpty()) {
            Snackbar.make(activity.window.decorView, "Customers updated successfully!!!", Snackbar.LENGTH_LONG).show()
        }

        if(activity.updateAll) {
           activity.requestData(activity.uId, "p")
        }
    }
}
