/*
 * Shows a long Snackbar on the decor view when the competitor insert returned at least one row id;
 * an empty array shows nothing.
 */
package com.velrinex.fpm.ui.main

import com.google.android.material.snackbar.Snackbar

class CompetitorUpdatedHandler(private val activity: MainActivity) : (LongArray) -> Unit
{
    override fun invoke(ids: LongArray)
    {
        if (ids.isNotEmpty())
        {
            Snackbar.make(activity.window.decorView, "Competitor brand updated successfully!!!", Snackbar.LENGTH_LONG).show()
        }
    }
}
