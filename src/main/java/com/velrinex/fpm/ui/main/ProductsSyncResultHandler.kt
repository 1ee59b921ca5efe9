/*
 * After the product insert, shows a snackbar and stores the current date under "productUpdateDate"
 * in Hawk when the array is non-empty, then, during a full update, requests doctors next.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.utils.Utility
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk

class ProductsSyncResultHandler(val activity: MainActivity) : Function1<LongArray, Unit> {
    override fun invoke(result: LongArray) {
        if (result.isNotEmpty()) {
            Snackbar.make(activity.window.decorView, "Products updated successfully!!!", Snackbar.LENGTH_LONG).show()
            Hawk.put("productUpdateDate", Utility.currentDate())
        }

        // The business check ignores case, so "p" and "P" both lead to the doctor request; any
        // other business ends the chain here.
        if(activity.updateAll && activity.business.equals("P", ignoreCase = true)) {
            activity.requestData(activity.uId, "doctor")
        }
    }
}
