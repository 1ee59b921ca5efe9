/*
 * A callback that takes an integer result and, when the result is zero or more, stores the samples
 * from a successful sync resource into the local database.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.utils.Resource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SyncSamplesHandler(private val activity: MainActivity, private val resource: Resource<SyncData>) : (Int) -> Unit {
    override fun invoke(result: Int) {

        if (result >= 0) {
            //save the synced samples
            activity.apply {
                // The insert runs on a new thread and its outcome goes to SamplesSyncResultHandler
                // on the main thread. The subscription is added to the activity's disposable so it
                // can be cleared with the activity.
                disposable.add(
                        Single.fromCallable {
                            // The cast throws if the resource is not Success, and the non-null
                            // assertion throws if samples is null; either error reaches the
                            // subscriber.
                            db.samplesDao().addSamples((resource as Resource.Success).response.samples!!)
                        }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(SamplesSyncResultHandler(activity)))
            }

        }

    }

}
