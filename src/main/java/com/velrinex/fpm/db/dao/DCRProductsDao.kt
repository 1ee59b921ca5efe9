/*
 * Stores product lines of daily call reports, fetched per dcr_no, with a bulk REPLACE insert,
 * three delete forms and a per-row sync update.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.DCRProduct

import java.util.ArrayList

@Dao
interface DCRProductsDao {
    @Insert(onConflict = REPLACE)
    fun addProducts(productsList: List<DCRProduct>): LongArray

    @Query("SELECT * FROM dcr_products")
    fun allProducts(): List<DCRProduct>

    @Query("SELECT * FROM dcr_products WHERE dcr_no = :dcrNo")
    fun getDCRProducts(dcrNo: Long): List<DCRProduct>

    @Delete
    fun deleteProducts(vararg products: DCRProduct): Int

    @Delete
    fun deleteProduct(dcrProduct: DCRProduct): Int

    @Delete
    fun deleteAllProducts(products: ArrayList<DCRProduct>): Int

    @Query("DELETE FROM dcr_products")
    fun deleteDCRProductsTable(): Int

    /**
     * Sets sync_status and overwrites date for the row whose id matches.
     */
    @Query("UPDATE dcr_products SET sync_status = :status, date =:date WHERE id LIKE :id")
    fun updateSyncState(id: Int, date: String, status: Int): Int

}
