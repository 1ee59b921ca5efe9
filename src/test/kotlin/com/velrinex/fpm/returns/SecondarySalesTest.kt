/*
 * Checks that the first opening of SalesActivity, by user F1001 of business F without the product
 * update, stores through secondarySalesDao the user's territory, its two distributors and their
 * SRs.
 */
package com.velrinex.fpm.returns

import com.velrinex.fpm.open
import com.velrinex.fpm.tile
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.promotion.database
import com.velrinex.fpm.ui.main.fpmUtility.secondarySale.SalesActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecondarySalesTest {
    @Before
    fun start() = signInAs("F1001", "pass1001", "F")

    /** The first opening brings the user's territory, its distributors and their SRs to the device. */
    @Test
    fun firstOpeningLoadsTheTables() {
        open<SalesActivity>(tile("secondarySale"))
        // The Hawk flag reads as true while unset; once it turns false, the first-time load has
        // finished writing the tables.
        waitUntil { !Hawk.get("ifFirstTimeSecondarySales", true) }
        database {
            assertEquals(listOf("FT01"), secondarySalesDao().allTerritoryList().map { it.tTYCode })
            assertEquals(setOf("FD01", "FD02"), secondarySalesDao().getDistributorByTerritory("FT01").map { it.distributorCode }.toSet())
            assertEquals(listOf("Mamun Mia"), secondarySalesDao().getSrByDistributor("FD02").map { it.sRName })
        }
    }
}
