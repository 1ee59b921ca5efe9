package com.velrinex.fpm.services

import android.util.Log

internal class PriorityProductUpdateHandler(private val syncService: SyncService) : (Int?) -> Unit {
    /**
     * Logs the update result only. Nothing else uses it.
     */
    override fun invoke(p1: Int?) {
        Log.e(syncService.TAG, "Update Successfully -- $p1")
    }
}
