/*
 * After doctor products are inserted, logs how many ids came back, then requests the resource
 * period and reloads brands.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.util.Log

internal class InitialDataSavedHandler(private val activity: BrandListActivity)

 : (LongArray) -> Unit {
    override fun invoke(ls: LongArray) {

        Log.e(activity.TAG, "Existing Doctor Products Saved in DB > ${ls.size}")

        activity.requestResourcePeriod()
        activity.loadBrands()

    }
}
