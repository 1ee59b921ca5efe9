/*
 * Lets the pending-trips page ask its host to reload a page.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeService

interface RefreshListener {
    fun onRefresh(currentPage:Int)
}
