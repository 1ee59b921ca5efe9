package com.velrinex.fpm.ui.main

import com.google.android.material.snackbar.Snackbar

/**
 * Shows a confirmation snackbar when the literature insert returned a non-empty array; no further
 * request is chained.
 */
class LiteraturesSyncResultHandler(val activity: MainActivity) : Function1<LongArray, Unit> {
    override fun invoke(result: LongArray) {
        if (result.isNotEmpty()) {
            Snackbar.make(activity.window.decorView, "Literature updated successfully!!!", Snackbar.LENGTH_LONG).show()
        }
    }
}
