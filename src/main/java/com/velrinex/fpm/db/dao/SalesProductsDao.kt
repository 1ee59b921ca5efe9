/*
 * Stores the product lines of sales in SalesProduct, grouped by orderNo. Lines can be removed one
 * at a time, several at a time, or all at once. An insert replaces any stored line that has the
 * same key.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.SalesProduct

@Dao
interface SalesProductsDao {
    @Query("SELECT * FROM SalesProduct WHERE orderNo = :orderNo")
    fun getSalesProducts(orderNo: Long): List<SalesProduct>

    @Query("SELECT * FROM SalesProduct")
    fun allProducts(): List<SalesProduct>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProducts(productsList: List<SalesProduct>): LongArray

    @Delete
    fun deleteProduct(orderProduct: SalesProduct): Int

    @Delete
    fun deleteAllProducts(products: ArrayList<SalesProduct>): Int

    @Delete
    fun deleteProducts(vararg products: SalesProduct): Int

    @Query("DELETE FROM SalesProduct")
    fun deleteSalesProductsTable(): Int

    /**
     * This rewrites date along with the sync state.
     */
    @Query("UPDATE SalesProduct set syncState = :status, date = :date where id = :id")
    fun updateSyncState(id: Int, date: String, status: Int): Int
}
