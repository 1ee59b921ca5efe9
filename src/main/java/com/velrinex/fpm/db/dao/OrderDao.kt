/*
 * Stores orders and order images. New orders and images go in with FAIL. Uploads read orders whose
 * sync_status is 0 or 8 and images whose status is 0, and updateSyncState marks each order
 * afterwards. addOrderHistory writes lists with REPLACE, overwriting rows with the same key.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.FAIL
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.OrderImage
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.RowCount

@Dao
interface OrderDao {
    /**
     * FAIL throws SQLiteConstraintException on a primary key conflict, so an existing order is
     * never overwritten here.
     */
    @Insert(onConflict = FAIL)
    fun addOrder(orderModel: OrderModel): Long

    @Delete
    fun deleteOrder(orderModel: OrderModel): Int

    @Query("SELECT * FROM orders WHERE date =:date ORDER BY uid DESC")
    fun getAllOrders(date: String): LiveData<List<OrderModel>>

    /**
     * Returns the first matching image or null. LIKE matches the reference without regard to ASCII
     * case.
     */
    @Query("SELECT * FROM order_images WHERE ref_no LIKE :referenceNumber")
    fun getOrderImageByReferenceNumber(referenceNumber: String): OrderImage?

    @Query("SELECT * FROM orders ORDER BY uid DESC")
    fun allOrderTest(): List<OrderModel>

    // get all unsynced carts (pending orders)
    @Query("SELECT * FROM orders WHERE sync_status LIKE 0 OR sync_status = 8")
    fun allUnSyncedOrders(): List<OrderModel>

    // count all unsynced carts (pending orders)
    @Query("SELECT count(*) as total FROM orders WHERE sync_status = 0 OR sync_status = 8")
    fun countUnSyncedOrder(): RowCount

    // get all unsynced order image
    @Query("SELECT * FROM order_images WHERE status = 0")
    fun allUnSyncedOrderImage(): List<OrderImage>

    /**
     * Also replaces date, which getAllOrders filters on, so a marked order is listed under the
     * passed date.
     */
    @Query("UPDATE orders SET sync_status = :status, date =:date WHERE uid LIKE :id")
    fun updateSyncState(id: Long, date: String, status: Int): Int

    // delete all orders
    @Query("DELETE FROM orders")
    fun deleteOrderTable(): Int

    // delete all synced orders
    @Query("DELETE FROM orders WHERE sync_status = 1")
    fun deleteSyncedOrder(): Int

    @Insert(onConflict = FAIL)
    fun addOrderImage(orderImageModel: OrderImage): Long

    /**
     * Returns one row id per order. Unlike addOrder, a clash with a stored key replaces that row.
     */
    @Insert(onConflict = REPLACE)
    fun addOrderHistory(orderModels: List<OrderModel>): LongArray

}
