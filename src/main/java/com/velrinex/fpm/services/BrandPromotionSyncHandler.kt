/*
 * Runs after one brand promotion's sync status is written locally. A positive id counts it off
 * SyncService's shared countBrandPromotion, and the call that brings it to zero posts a completion
 * notification giving the size of unSyncedBrandPromotions.
 */
package com.velrinex.fpm.services

import android.util.Log

internal class BrandPromotionSyncHandler(private val syncService: SyncService) : (Int) -> Unit {
    override fun invoke(id: Int) {
        if (id > 0) {
            Log.e(syncService.TAG, "Brand Promotion Status Updated")
            syncService.countBrandPromotion--
            if (syncService.countBrandPromotion == 0) {
                syncService.sendNotification("Brand Promotion Sync Complete",
                        syncService.unSyncedBrandPromotions!!.size.toString() + " Brand Promotion synced successfully.",
                        syncService.brandPromotionNotificationId)
            }
        } else {
            Log.e(syncService.TAG, "Brand Promotion Status not Updated : db issue")
        }
    }
}
