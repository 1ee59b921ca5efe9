/*
 * Checks the cash collection DAO against a real Room database: it inserts one collection, reads it
 * back through both the query and LiveData paths, marks it synced and deletes it. Queries run
 * through offMainThread, while the Rx update is subscribed on the io scheduler.
 */
package com.velrinex.fpm.db

import com.velrinex.fpm.model.CashCollectionModel
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CashCollectionDatabaseTest {
    /**
     * Each test gets a fresh class instance, so this opens the database once per test.
     */
    private val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())!!

    @After
    fun closeDatabase() {
        // The database is closed and the singleton dropped, so the next test opens a new instance.
        db.close()
        AppDatabase.destroyInstance()
    }

    @Test
    fun collectionIsCountedUntilSyncedAndThenDeleted() {
        val collection = CashCollectionModel()
        collection.collectionDate = "2026-12-16"
        collection.customerCode = "C001"
        collection.amount = "1500"
        // A fixed millisecond value, so the round trip through storage can be compared exactly.
        collection.createDate = Date(86400000)
        collection.images = arrayListOf("/images/cheque.jpg")
        // The insert returns the new row id, narrowed to Int for the id-based calls below.
        val id = offMainThread { db.cashCollectionDao().addCollection(collection) }.toInt()

        assertEquals(1, offMainThread { db.cashCollectionDao().countUnSyncedCashCollections() }.rows)
        val stored = db.cashCollectionDao().getAllCollectionLiveData("2026-12-16").awaitValue().single()
        assertEquals(listOf("1500", "/images/cheque.jpg"), listOf(stored.amount, stored.images!![0]))
        assertEquals(Date(86400000), stored.createDate)
        // Called with the following day's date string, the query still finds the unsynced row.
        assertTrue(offMainThread { db.cashCollectionDao().allUnSyncedAndDuplicateCollection("2026-12-17") }.isNotEmpty())

        // Subscribed on the io scheduler because Room refuses the main thread; blockingGet yields
        // the number of rows changed.
        val updated = db.cashCollectionDao().updateSyncState(id, "2026-12-16 10:00:00", 1, "Saved")
            .subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(1, updated)
        assertEquals(0, offMainThread { db.cashCollectionDao().countUnSyncedCashCollections() }.rows)
        assertEquals("Saved", offMainThread { db.cashCollectionDao().getAllCollectionList() }.single().message)

        // Deletion reports one row removed.
        assertEquals(1, offMainThread { db.cashCollectionDao().deleteCollection(id) })
        assertTrue(offMainThread { db.cashCollectionDao().getAllCollectionList() }.isEmpty())
    }
}
