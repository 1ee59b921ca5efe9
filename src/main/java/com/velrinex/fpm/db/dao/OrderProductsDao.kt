/*
 * Stores order line items, fetched per order_no, with a bulk REPLACE insert, three delete forms by
 * primary key and a per-row sync update.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.OrderProduct

import java.util.ArrayList

@Dao
interface OrderProductsDao {
    @Insert(onConflict = REPLACE)
    fun addProducts(productsList: List<OrderProduct>): LongArray

    @Query("SELECT * FROM order_products")
    fun allProducts(): List<OrderProduct>

    @Query("SELECT * FROM order_products WHERE order_no = :orderNo")
    fun getOrderProducts(orderNo: Long): List<OrderProduct>

    @Delete
    fun deleteProducts(vararg products: OrderProduct): Int

    @Delete
    fun deleteProduct(orderProduct: OrderProduct): Int

    @Delete
    fun deleteAllProducts(products: ArrayList<OrderProduct>): Int

    @Query("DELETE FROM order_products")
    fun deleteOrderProductsTable(): Int

    /**
     * Matches uid with LIKE and overwrites date along with sync_status.
     */
    @Query("UPDATE order_products SET sync_status = :status, date =:date WHERE uid LIKE :id")
    fun updateSyncState(id: Int, date: String, status: Int): Int
}
