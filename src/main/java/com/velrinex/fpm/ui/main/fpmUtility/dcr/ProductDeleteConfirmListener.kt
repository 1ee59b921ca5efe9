/*
 * Confirmation callback that, for a positive value, sets Config.added and removes the product at
 * the stored position from the activity's list and adapter.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

import com.velrinex.fpm.utils.Config

class ProductDeleteConfirmListener(private val dcrActivity: DcrPlaceActivity, val position: Int) :
    (Int) -> Unit {

    override fun invoke(did: Int) {
        if (did > 0) {
            Config.added = true
            dcrActivity.finalProducts.removeAt(position)
            dcrActivity.DCRProductsRVAdapter.notifyItemRemoved(position)
        }
    }
}
