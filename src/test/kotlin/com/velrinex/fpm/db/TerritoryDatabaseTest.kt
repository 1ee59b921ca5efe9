/*
 * Checks that saving a territory under an id that is already stored leaves the first row in place
 * instead of replacing it.
 */
package com.velrinex.fpm.db

import com.velrinex.fpm.model.httpResponse.Territory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TerritoryDatabaseTest {
    private val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())!!

    @After
    fun closeDatabase() {
        db.close()
        AppDatabase.destroyInstance()
    }

    @Test
    fun territoryWithAnExistingKeyIsIgnored() {
        fun territory(name: String) = Territory().apply { id = 9001; ttycode = "PT01"; TTYName = name; DepotCode = "D01" }
        offMainThread { db.territoryDao().addTerritories(listOf(territory("Dhanmondi"))) }

        // Room's insert returns -1 for a row it skipped under an ignore conflict strategy, so the
        // second name "Mirpur" is never written.
        assertEquals(-1L, offMainThread { db.territoryDao().addTerritories(listOf(territory("Mirpur"))) }.single())
        assertEquals(listOf("Dhanmondi"), offMainThread { db.territoryDao().allTerritoryList() }.filter { it.id == 9001 }.map { it.TTYName })
    }
}
