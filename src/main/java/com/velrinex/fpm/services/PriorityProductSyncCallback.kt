/*
 * Handles the server reply to an upload of doctor priority products. On success each product is
 * reconciled in the local database: status 3 rows are deleted, and every other row is marked
 * status 1. Each write runs on a new thread and is cached, so its logging subscriber and the
 * merged completion share a single execution. The merge then sends the doUpdate broadcast and the
 * completion notification. A non-200 code, a non-success reply or a transport failure only shows
 * an error toast.
 */
package com.velrinex.fpm.services

import android.content.Intent
import android.util.Log
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.errorToast
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PriorityProductSyncCallback(private val products: List<DoctorProductData>,
                                  private val syncService: SyncService)
    : Callback<GeneralResponse> {

    override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
        // Only exactly 200 counts as success here; any other code, including other 2xx codes, goes
        // to the error branch.
        if (response.raw().code == 200) {
            if (response.body()!!.success == 1) {
                response.body()!!.success
                response.body()!!.getMessage()
                val writes = ArrayList<Completable>()
                for (i in products.indices) {
                    // After a successful upload, products with status 3 are deleted from the local
                    // table rather than updated.
                    if (products[i].status == 3) {
                        syncService.run {
                            // cache() makes the subscription on the next statement start the
                            // delete once, and later replays its result to the merged Completable
                            // instead of running the delete again.
                            val write = Single.fromCallable { db.doctorPriorityProductDao().deleteProduct(products[i]) }
                                    .subscribeOn(Schedulers.newThread())
                                    .cache()
                            // onErrorComplete counts a failed write as finished. For example, with
                            // three products and one failed delete, the broadcast still goes out
                            // once the other two complete.
                            writes.add(Completable.fromSingle(write).onErrorComplete())
                            write.observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(PriorityProductDeleteHandler(syncService))
                        }
                    } else {
                        // The in-memory object is set to 1 as well, so it matches the row written
                        // below.
                        products[i].status = 1
                        syncService.run {
                            val write = Single.fromCallable { db.doctorPriorityProductDao().updateProduct(products[i].id.toString(), 1) }
                                    .subscribeOn(Schedulers.newThread())
                                    .cache()
                            writes.add(Completable.fromSingle(write).onErrorComplete())
                            write.observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(PriorityProductUpdateHandler(syncService))
                        }
                    }
                }
                // The broadcast and notification go out once all the database writes have
                // finished.
                Completable.merge(writes)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            Intent(Config.BROADCAST_ACTION_ORDER).apply {
                                putExtra("doUpdate", true)
                                syncService.sendBroadcast(this)
                            }
                            Log.e(syncService.TAG, "Broadcast doUpdate -> true")
                            syncService.sendNotification("Product Priority Sync Complete",
                                    "Doctor Product Priority synced successfully.",
                                    syncService.productPriorityNotificationId)
                        }
            } else {
                val message = response.body()?.getMessage() ?: "Error occurred"
                syncService.errorToast(message)
            }
        } else {
            // Retrofit leaves body() null for non-2xx replies, so the fallback message shows the
            // HTTP code.
            val message = response.body()?.getMessage() ?: "An error occurred : ${response.raw().code}"
            syncService.errorToast(message)
        }
    }

    override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
        syncService.errorToast(("Error : " + t.message))
    }
}
