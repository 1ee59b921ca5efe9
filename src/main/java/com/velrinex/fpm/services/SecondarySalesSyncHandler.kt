/*
 * After one secondary sale's status is written, a positive id decrements SyncService's
 * countSecSales, and the call that reaches zero posts a notification with the size of
 * unSyncedSecondarySales. Non-positive ids are ignored.
 */
package com.velrinex.fpm.services

internal class SecondarySalesSyncHandler(private val syncService: SyncService) : (Int) -> Unit {
    override fun invoke(id: Int) {
        if (id > 0) {
            syncService.countSecSales--
            if (syncService.countSecSales == 0)
                syncService.sendNotification("Sales Sync Complete",
                        syncService.unSyncedSecondarySales!!.size.toString() + " item synced successfully.",
                        syncService.secSalesNotificationId)
        }
    }
}
