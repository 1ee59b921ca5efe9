/*
 * Acts on the unsynced brand promotion count: a positive count opens the logout dialog with it,
 * otherwise unsynced competitor activity is counted for ShowUnSyncedLogoutDialog.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.RowCount
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class CheckCompetitorActivityStep (private val activity: MainActivity) : (RowCount) -> Unit
{
    override fun invoke(count: RowCount)
    {
        if (count.rows > 0)
        {
            activity.showLogoutDialog(count.rows)
        }
        else
        {
            // The DAO count is run off the main thread, and the result is observed on it, because
            // the receiving step always opens a dialog; the subscription joins
            // activity.disposable.
            val ob = Single.fromCallable(Callable {
                return@Callable activity.db.competitorActivityDao().countUnSyncedCompetitorActivity()
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
            activity.disposable.add(ob.subscribe(ShowUnSyncedLogoutDialog(activity)))
        }
    }
}
