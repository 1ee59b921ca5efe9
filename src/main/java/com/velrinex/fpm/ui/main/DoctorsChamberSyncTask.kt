/*
 * When invoked with a non-negative result, copies the chambers from a successful sync response,
 * sets syncStatus 1 on each, and inserts them on a new thread, passing the outcome to
 * DoctorsChamberSyncResultHandler on the main thread.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.httpResponse.DoctorsChamber
import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.utils.Resource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DoctorsChamberSyncTask(val res: Resource<SyncData>, val activity: MainActivity) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result >= 0) {
            val doctorschamberList = ArrayList<DoctorsChamber>()
            // Throws if res is not a Success or has no chamber list.
            doctorschamberList.addAll((res as Resource.Success<SyncData>).response.doctorschamber!!)

            for(chamber in doctorschamberList) {
                // The chamber objects are shared with the response, so this also changes them in
                // place there; only the list itself is a copy.
                chamber.syncStatus = 1
            }
            activity.disposable.add(
                Single.fromCallable {
                    activity.db.doctorDao().addDoctorsChamber(doctorschamberList)
                }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DoctorsChamberSyncResultHandler(activity))
            )
        }
    }
}
