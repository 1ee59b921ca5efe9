/*
 * Runs after one gift requirement's sync status is saved. A positive id decrements SyncService's
 * shared countGiftRq, and the call that reaches zero posts a completion notification giving the
 * size of unSyncedGiftRequirements.
 */
package com.velrinex.fpm.services

import android.util.Log

internal class GiftRqSyncHandler(private val syncService: SyncService) : (Int) -> Unit {
    override fun invoke(id: Int) {
        if (id > 0) {
            Log.e(syncService.TAG, "Gift Requirement Status Updated")
            syncService.countGiftRq--
            if (syncService.countGiftRq == 0) {
                syncService.sendNotification("Gift Requirement Sync Complete",
                        syncService.unSyncedGiftRequirements!!.size.toString() + " Gift Requirement synced successfully.",
                        syncService.giftRqNotificationId)
            }
        } else {
            Log.e(syncService.TAG, "Gift Requirement Status not Updated : db issue")
        }
    }
}
