/*
 * Receives a batch of sales products, adds them to the shared productList, then passes the same
 * batch and the order to SyncService to build secondary-sales post data.
 */
package com.velrinex.fpm.services

import com.velrinex.fpm.model.SalesModel
import com.velrinex.fpm.model.SalesProduct

internal class AllSalesProductsHandler(private val productList: ArrayList<SalesProduct>,
                                       private val syncService: SyncService,
                                       private val order: SalesModel
) : (List<SalesProduct>) -> Unit {

    override fun invoke(productItems: List<SalesProduct>) {
        productList.addAll(productItems)
        syncService.prepareSecondarySalesPostData(order, productItems)
    }
}
