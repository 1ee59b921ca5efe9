/*
 * Shows a long Snackbar when depot ids came back; an empty array shows nothing.
 */
package com.velrinex.fpm.ui.main

import com.google.android.material.snackbar.Snackbar

class DepotUpdatedHandler (private val activity: MainActivity) : (LongArray) -> Unit
{
    override fun invoke(ids: LongArray)
    {
        if (ids.isNotEmpty())
        {
            Snackbar.make(activity.window.decorView, "Depot updated successfully!!!", Snackbar.LENGTH_LONG).show()
        }
        // Runs whether or not ids were returned, so with updateAll set the next request still goes
        // out.
        if (activity.updateAll) activity.requestData(activity.uId, "t")
    }
}
