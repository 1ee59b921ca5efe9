/*
 * Stores the territory list from a sync response when the previous step reports a result of 0 or
 * more. A negative result skips the insert.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.utils.Resource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class TerritorySyncStep(private val activity: MainActivity, private val resource: Resource<SyncData>) : (Int) -> Unit
{
    override fun invoke(result: Int)
    {
        if (result >= 0)
        {
            // Requires resource to be Resource.Success with a non-null territory list, or the cast
            // or !! throws in the callable; the insert runs on a new thread and the ids go to
            // TerritoryUpdatedHandler on the main thread.
            val ob = Single.fromCallable(Callable {
                return@Callable activity.db.territoryDao().addTerritories((resource as Resource.Success).response.territory!!)
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            activity.disposable.add(ob.subscribe(TerritoryUpdatedHandler(activity)))
        }
    }
}
