/*
 * Stores the depot list from a sync response when the previous step's result is not negative. The
 * resulting row ids go to DepotUpdatedHandler.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.utils.Resource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class DepotSyncStep(private val activity: MainActivity, private val resource: Resource<SyncData>) : (Int) -> Unit
{
    override fun invoke(result: Int)
    {
        if (result >= 0)
        {
            // resource has to be Resource.Success with a non-null depot list, or the cast or !!
            // throws in the callable; the insert runs on a new thread and its result is observed
            // on the main thread.
            val ob = Single.fromCallable(Callable {
                return@Callable activity.db.depotDao().addDepots((resource as Resource.Success).response.depot!!)
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            activity.disposable.add(ob.subscribe(DepotUpdatedHandler(activity)))
        }
    }
}
