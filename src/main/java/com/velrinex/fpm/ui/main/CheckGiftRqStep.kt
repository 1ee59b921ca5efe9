/*
 * Acts on the unsynced cash collection count: any pending rows stop the chain at the logout
 * dialog, while a count of 0 moves on to countUnSyncedGiftRq.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.RowCount
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class CheckGiftRqStep (private val activity: MainActivity) : (RowCount) -> Unit
{
    override fun invoke(count: RowCount)
    {
        if (count.rows > 0)
        {
            activity.showLogoutDialog(count.rows)
        }
        else
        {
            // The count is taken on a new thread and its result is delivered on the main thread to
            // CheckBrandPromotionStep; activity.disposable keeps the subscription.
            val ob = Single.fromCallable(Callable {
                return@Callable activity.db.giftRequirementDao().countUnSyncedGiftRq()
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            activity.disposable.add(ob.subscribe(CheckBrandPromotionStep(activity)))
        }
    }
}
