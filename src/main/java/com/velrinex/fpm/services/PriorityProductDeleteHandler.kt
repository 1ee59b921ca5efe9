/*
 * Logs the row count returned by a priority product delete; the count may be null.
 */
package com.velrinex.fpm.services

import android.util.Log

internal class PriorityProductDeleteHandler(private val syncService: SyncService) : (Int?) -> Unit {
    override fun invoke(rowCount: Int?) {
        Log.e(syncService.TAG, "Delete Successfully -- $rowCount")
    }
}
