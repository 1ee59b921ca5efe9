/*
 * When invoked with a non-negative result, inserts the gifts from a successful sync response on a
 * new thread and hands the returned LongArray to GiftsSyncResultHandler on the main thread,
 * tracked by the activity's disposable.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.utils.Resource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GiftsSyncTask(val activity: MainActivity, val res: Resource<SyncData>) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result >= 0) {
            activity.disposable.add(
                Single.fromCallable {
                    // res must be a Resource.Success with a non-null gifts list, or the cast or !!
                    // throws inside the callable.
                    activity.db.giftsDao().addGifts((res as Resource.Success<SyncData>)
                        .response.gifts!!)
                }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GiftsSyncResultHandler(activity))
            )
        }
    }
}
