/*
 * Handles the result of writing one cash collection's sync status locally. A positive id
 * broadcasts doUpdate with the collectionId so listeners can refresh, and raises an error
 * notification when status is 2. It then decrements SyncService's shared countOrder, and the call
 * that reaches zero posts the completion notification. A non-positive id only logs the database
 * problem.
 */
package com.velrinex.fpm.services

import android.content.Intent
import android.util.Log
import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.utils.Config

internal class CashCollectionStatusHandler(private val syncService: SyncService,
                                           private val cashCollectionModel: CashCollectionModel, private val status: Int,
                                           private val message: String?) : (Int) -> Unit {

    override fun invoke(id: Int) {
        if (id > 0) {
            Log.e(syncService.TAG, "Collection Status Updated")
            val intent = Intent(Config.BROADCAST_ACTION_ORDER)
            intent.putExtra("doUpdate", true)
            intent.putExtra("collectionId", cashCollectionModel.collectionId)
            syncService.sendBroadcast(intent)
            Log.e(syncService.TAG, "Broadcast doUpdate -> true")
            // Status 2 adds an error notification with the server message, or an empty text when
            // it is null. Its id is the current time truncated to Int, so it does not reuse the
            // fixed id of another notification.
            if (status == 2)
                syncService.sendNotification("Collection Sync Error", message
                        ?: "", System.currentTimeMillis().toInt())

            syncService.countOrder--
            if (syncService.countOrder == 0) {
                syncService.sendNotification("Collection Sync Complete",
                        syncService.unSyncedCashCollections!!.size.toString() + " Cash Collection synced successfully.",
                        System.currentTimeMillis().toInt())
            }

        } else {
            Log.e(syncService.TAG, "Collection Status not Updated : db issue")
        }
    }
}
