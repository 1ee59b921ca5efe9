/*
 * Shows a long Snackbar on the decor view when the customer doctor insert returned at least one
 * id; an empty array shows nothing.
 */
package com.velrinex.fpm.ui.main

import com.google.android.material.snackbar.Snackbar

class CustomerDoctorUpdatedHandler (private val activity: MainActivity) : (LongArray) -> Unit
{
    override fun invoke(ids: LongArray)
    {
        if (ids.isNotEmpty())
        {
            Snackbar.make(activity.window.decorView, "Customer Doctor updated successfully!!!", Snackbar.LENGTH_LONG).show()
        }
    }
}
