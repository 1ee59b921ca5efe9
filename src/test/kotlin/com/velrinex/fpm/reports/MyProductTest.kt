/*
 * Runs the product-performance screen in Robolectric. Each test signs a rep in, opens the screen
 * from its tile and waits for the list adapter before it reads rows, progress bars and the
 * achievement label. rows() joins each row's non-empty texts with a bar, so a row reads percent,
 * brand, sales, target. The manager test switches spinner behaviour through a system property and
 * must clear it again. The offline test swaps the active network and later restores it.
 */
package com.velrinex.fpm.reports

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.net.ConnectivityManager
import android.view.View
import android.widget.ProgressBar
import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.myProduct.MyProductActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyProductTest {
    /**
     * Each test starts from a reset server with the default rep signed in; the manager test signs
     * in again on top of that.
     */
    @Before fun start() = signInRep()

    /** Each brand's sales against its target this month, and the territory's achievement over all brands. */
    @Test fun brandPerformance() {
        val screen = open<MyProductActivity>(tile("product"))
        waitUntil { screen.binding.recyclerView.adapter != null }
        val list = screen.binding.recyclerView
        // Each percent is sales over target: 12000 of 12000 gives 100.0%, and 20000 of 50000 gives
        // 40.0%.
        assertEquals(listOf("100.0%|Acidon|12000.00|12000.00", "40.0%|Feverex|20000.00|50000.00"), list.rows())
        // Each row's bar holds the same percent as a whole number.
        assertEquals(listOf(100, 40), (0 until 2).map { list.row(it).findViewById<ProgressBar>(R.id.progressBar).progress })
        // The total is summed sales over summed targets, not the mean of the row percents: 32000 /
        // 62000 = 0.51612…, shown as 51.61%, while the bar takes the whole part, 51.
        assertEquals("51.61%", screen.binding.achievementTextView.text.toString())
        assertEquals(51, screen.binding.progressBar.progress)
    }

    /** A Level2 manager sees the first of their territories, then the one picked in the bar's spinner. */
    @Test fun managersTerritories() {
        // Set before the screen opens and cleared in finally, so real spinner selection does not
        // leak into later tests in the same process.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            signInRep("P2001", "pass2001")
            val screen = open<MyProductActivity>(tile("product"))
            waitUntil { screen.binding.recyclerView.adapter != null }
            assertEquals("51.61%", screen.binding.achievementTextView.text.toString())
            screen.xspinner.setSelection(1)
            // The new selection is reported only once the spinner is laid out, so each poll lays
            // the screen out first; 15000 of 40000 gives 37.50%.
            waitUntil { screen.layOut(); screen.binding.achievementTextView.text.toString() == "37.50%" }
            assertEquals(listOf("37.5%|Feverex|15000.00|40000.00"), screen.binding.recyclerView.rows())
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /** Offline the screen offers a retry, which asks to connect until the device is online again. */
    @Test fun offlineRetry() {
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        // Kept before it is cleared, so the same network can be restored later.
        val online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val screen = open<MyProductActivity>(tile("product"))
        assertEquals(View.VISIBLE, screen.binding.netLinearLayout.visibility)
        screen.binding.retryButton.performClick()
        assertEquals("Please connect to internet", toast())
        connectivity.setActiveNetworkInfo(online)
        // Once online, the same button loads the data instead of showing the toast.
        screen.binding.retryButton.performClick()
        waitUntil { screen.binding.netLinearLayout.visibility == View.GONE }
        assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount)
    }
}
