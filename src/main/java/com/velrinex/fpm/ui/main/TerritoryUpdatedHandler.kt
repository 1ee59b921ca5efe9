/*
 * Shows a long Snackbar when territory ids came back; an empty array shows nothing.
 */
package com.velrinex.fpm.ui.main

import com.google.android.material.snackbar.Snackbar

class TerritoryUpdatedHandler (private val activity: MainActivity) : (LongArray) -> Unit
{
    override fun invoke(ids: LongArray)
    {
        if (ids.isNotEmpty())
        {
            Snackbar.make(activity.window.decorView, "Territories updated successfully!!!", Snackbar.LENGTH_LONG).show()
        }
        // This request is made whenever updateAll is set, even if no ids were inserted.
        if (activity.updateAll) activity.requestData(activity.uId, "c")
    }
}
