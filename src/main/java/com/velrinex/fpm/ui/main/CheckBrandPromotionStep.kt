/*
 * Acts on the unsynced count from the step before it: a positive count ends the chain with the
 * logout dialog, otherwise unsynced brand promotions are counted and that count goes to
 * CheckCompetitorActivityStep.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.RowCount
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class CheckBrandPromotionStep (private val activity: MainActivity) : (RowCount) -> Unit
{
    override fun invoke(count: RowCount)
    {
        if (count.rows > 0)
        {
            activity.showLogoutDialog(count.rows)
        }
        else
        {
            // The count runs on a new thread and comes back on the main thread, where the next
            // step may open a dialog; the subscription is kept in activity.disposable.
            val ob = Single.fromCallable(Callable {
                return@Callable activity.db.brandPromotionDao().countUnSyncedBrandPromotion()
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            activity.disposable.add(ob.subscribe(CheckCompetitorActivityStep(activity)))
        }
    }
}
