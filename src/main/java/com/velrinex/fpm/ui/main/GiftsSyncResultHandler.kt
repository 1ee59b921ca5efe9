package com.velrinex.fpm.ui.main

import com.google.android.material.snackbar.Snackbar

/**
 * Shows a confirmation snackbar when the gift insert returned a non-empty array; no further
 * request is chained.
 */
class GiftsSyncResultHandler(val activity: MainActivity) : Function1<LongArray, Unit> {
    override fun invoke(result: LongArray) {
        if (result.isNotEmpty()) {
            Snackbar.make(activity.window.decorView, "Gifts updated successfully!!!", Snackbar.LENGTH_LONG).show()
        }
    }
}
