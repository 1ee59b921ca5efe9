/*
 * Checks the order DAOs: it adds an order, then a product under the returned order number and an
 * image keyed by reference number. It reads them back, marks the order synced and deletes synced
 * orders. It also defines the two helpers the database tests share. offMainThread runs a block on
 * a new single-thread executor and waits for its result. awaitValue observes LiveData and idles
 * the main looper until a value arrives.
 */
package com.velrinex.fpm.db

import android.os.Looper
import androidx.lifecycle.LiveData
import com.velrinex.fpm.model.OrderImage
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.OrderProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Room refuses queries on the main thread, so the app runs them off it, as here. */
fun <T> offMainThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

/**
 * Polls every 10 ms for up to 5000 ms, idling the main looper each time so Room's LiveData can
 * deliver; a null value counts as not yet delivered.
 */
fun <T> LiveData<T>.awaitValue(): T {
    var result: T? = null
    // The observer is added forever and never removed, so it keeps listening after the result is
    // returned.
    observeForever { result = it }
    val deadline = System.currentTimeMillis() + 5000
    while (result == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return result!!
}

@RunWith(RobolectricTestRunner::class)
class OrderDatabaseTest {
    private val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())!!

    @After
    fun closeDatabase() {
        db.close()
        AppDatabase.destroyInstance()
    }

    @Test
    fun orderWithProductsAndImageIsKeptSyncedAndDeleted() {
        val order = OrderModel()
        order.referenceNumber = "REF-1"
        order.orderDate = "2026-12-16"
        order.customerCode = "C001"
        order.totalSales = 250.0
        // The order number returned by the insert becomes the product's orderNo, tying the two
        // tables together.
        val orderNo = offMainThread { db.orderDao().addOrder(order) }
        val product = OrderProduct()
        product.orderNo = orderNo
        product.productCode = "P01"
        product.quantity = 5
        product.unitPrice = 50.0
        offMainThread { db.orderProductsDao().addProducts(listOf(product)) }
        // The image is linked by reference number, not by order number.
        offMainThread { db.orderDao().addOrderImage(OrderImage("/images/ref1.jpg", "REF-1")) }

        val orders = db.orderDao().getAllOrders("2026-12-16").awaitValue()
        assertEquals(listOf("C001"), orders.map { it.customerCode })
        val unsynced = offMainThread { db.orderDao().allUnSyncedOrders() }
        assertEquals(orderNo, unsynced.single().orderNo)
        val products = offMainThread { db.orderProductsDao().getOrderProducts(orderNo) }
        assertEquals(listOf("P01" to 5), products.map { it.productCode to it.quantity })
        val image = offMainThread { db.orderDao().getOrderImageByReferenceNumber("REF-1") }
        assertEquals("/images/ref1.jpg", image!!.imagePath)

        // Marking the order synced with status 1 takes it out of the unsynced count and makes
        // deleteSyncedOrder remove it.
        offMainThread { db.orderDao().updateSyncState(orderNo, "2026-12-16 10:00:00", 1) }
        assertEquals(0, offMainThread { db.orderDao().countUnSyncedOrder() }.rows)
        assertEquals(1, offMainThread { db.orderDao().deleteSyncedOrder() })
        assertTrue(offMainThread { db.orderDao().allOrderTest() }.isEmpty())
        // Only REF-1 was stored, so a lookup for another reference returns null.
        assertNull(offMainThread { db.orderDao().getOrderImageByReferenceNumber("REF-2") })
    }
}
