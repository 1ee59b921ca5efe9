/*
 * Marks every call resource plan with status 2 on a new thread, then finishes the activity on the
 * main thread whether the update succeeds or fails.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ResourcePlanSyncHandler(private val activity: BrandListActivity) :
    (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // The Int argument is not used.
        Single.fromCallable { activity.db.callResourcePlanDao().updateResourceStatusAll(2) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                activity.finish()
            }, {
                activity.finish()
            })
    }

}
