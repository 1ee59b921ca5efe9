/*
 * Runs after one competitors activity's sync status is written locally. A positive id decrements
 * SyncService's shared countCompetitorsActivity, and the call that reaches zero posts a completion
 * notification giving the size of unSyncedCompetitorsActivity.
 */
package com.velrinex.fpm.services

import android.util.Log

internal class CompetitorsActivitySyncHandler(private val syncService: SyncService) : (Int) -> Unit {
    override fun invoke(id: Int) {
        if (id > 0) {
            Log.e(syncService.TAG, "Competitors Activity Status Updated")
            syncService.countCompetitorsActivity--
            if (syncService.countCompetitorsActivity == 0) {
                syncService.sendNotification("Competitors Activity Sync Complete",
                        syncService.unSyncedCompetitorsActivity!!.size.toString() + " Competitors Activity synced successfully.",
                        syncService.compActNotificationId)
            }
        } else {
            Log.e(syncService.TAG, "Competitors Activity Status not Updated : db issue")
        }
    }
}
