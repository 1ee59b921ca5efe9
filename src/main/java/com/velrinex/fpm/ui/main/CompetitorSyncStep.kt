/*
 * Stores the competitor list from a sync response once the previous step reports a result of 0 or
 * more. A negative result skips the insert.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.utils.Resource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class CompetitorSyncStep(private val activity: MainActivity, private val resource: Resource<SyncData>) : (Int) -> Unit
{
    override fun invoke(result: Int)
    {
        if (result >= 0)
        {
            // resource must be a Resource.Success with a non-null compititor list, or the cast or
            // !! throws when the callable runs; returned ids go to CompetitorUpdatedHandler on the
            // main thread.
            val ob = Single.fromCallable(Callable {
                return@Callable activity.db.competitorDao().addCompetitors((resource as Resource.Success).response.compititor!!)
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            activity.disposable.add(ob.subscribe(CompetitorUpdatedHandler(activity)))
        }
    }
}
