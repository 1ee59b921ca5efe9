/*
 * Acts on the unsynced count from the step before it: a positive count opens the logout dialog
 * with that number, while zero or less leads to counting unsynced cash collections.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.RowCount
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class CheckCashCollectionStep(private val activity: MainActivity) : (RowCount) -> Unit
{
    override fun invoke(count: RowCount)
    {
        if (count.rows > 0)
        {
            activity.showLogoutDialog(count.rows)
        }
        else
        {
            // The query runs on a new thread and its result reaches CheckGiftRqStep on the main
            // thread; the subscription is held in activity.disposable.
            val ob = Single.fromCallable(Callable {
                return@Callable activity.db.cashCollectionDao().countUnSyncedCashCollections()
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            activity.disposable.add(ob.subscribe(CheckGiftRqStep(activity)))
        }
    }
}
