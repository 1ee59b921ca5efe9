/*
 * Starts a chain of unsynced-data checks run before logout, in the order sec sales, cash
 * collections, gift rq, brand promotions, competitor activity. At the first positive count, the
 * chain stops and opens the logout dialog.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.RowCount
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class CheckSecSalesStep(private val activity: MainActivity) : (RowCount) -> Unit
{
    override fun invoke(count: RowCount)
    {
        if (count.rows > 0)
        {
            activity.showLogoutDialog(count.rows)
        }
        else
        {
            // Counting runs on a new thread, and the result is delivered on the main thread to
            // CheckCashCollectionStep.
            val ob = Single.fromCallable(Callable {
                return@Callable activity.db.salesDao().countUnSyncedSecSales()
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            activity.disposable.add(ob.subscribe(CheckCashCollectionStep(activity)))
        }
    }
}
