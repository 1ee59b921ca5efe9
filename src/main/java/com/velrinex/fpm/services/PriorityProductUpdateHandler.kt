package com.velrinex.fpm.services

import android.util.Log

/**
 * Logs the row count returned by a priority product status update; the count may be null.
 */
internal class PriorityProductUpdateHandler(private val syncService: SyncService) : (Int?) -> Unit {
    override fun invoke(rowCount: Int?) {
        Log.e(syncService.TAG, "Update Successfully -- $rowCount")
    }
}
