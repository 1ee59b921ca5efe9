/*
 * Confirmation callback that deletes the activity's existing order only when the value it receives
 * is positive.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

class DcrDeleteConfirmListener(private val dcrActivity: DcrPlaceActivity) : (Int) -> Unit {

    override fun invoke(did: Int) {
        if (did > 0) {
            dcrActivity.deleteExistingOrder()
        }
    }
}
