/*
 * Stores replacement records in return_model and their products in ReturnProduct, linked by
 * replacementNo. Records are read for one day or by sync state and are marked through
 * updateSyncState; products are fetched per replacement number. Each table is cleared by its own
 * statement, so clearing one leaves the other intact.
 */
package com.velrinex.fpm.db.dao

import androidx.annotation.NonNull
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.ReturnModel
import com.velrinex.fpm.model.ReturnProduct

@Dao
interface ProductReplacementDao {
    /**
     * Both bounds are the same date, so only rows whose timeStamp falls on that calendar day
     * match. A value that date() cannot parse gives NULL, which matches no rows.
     */
    @Query("SELECT * FROM return_model WHERE date(timeStamp) BETWEEN date(:date) AND date(:date) order by id desc")
    fun getAllProductReplacements(@NonNull date: String): LiveData<List<ReturnModel>>

    /**
     * A row with a NULL syncState also fails != 1 and is left out.
     */
    @Query("SELECT * FROM return_model where syncState != 1 order by id desc")
    fun allUnSyncedProductReplacements(): List<ReturnModel>

    @Query("SELECT * FROM ReturnProduct")
    fun allReplacementProducts(): List<ReturnProduct>

    @Query("SELECT * FROM ReturnProduct WHERE replacementNo = :replacementNo")
    fun getReplacementProducts(replacementNo: Long): List<ReturnProduct>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addProductReplacementModel(prModel: ReturnModel): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addReplacements(productsList: List<ReturnProduct>): LongArray

    @Delete
    fun deleteProductReplacementModel(pr: ReturnModel): Int

    @Delete
    fun deleteReplacementProduct(vararg products: ReturnProduct): Int

    /**
     * This also overwrites timeStamp, which moves the record to that day in
     * getAllProductReplacements.
     */
    @Query("UPDATE return_model set syncState = :status, timeStamp = :date where id = :refNo")
    fun updateSyncState(refNo: String, date: String, status: Int): Int

    @Delete
    fun deleteAllReplacementProduct(products: ArrayList<ReturnProduct>): Int

    @Query("DELETE FROM ReturnProduct")
    fun deleteReplacementProductTable(): Int

    @Query("DELETE FROM return_model")
    fun deleteProductReplacementTable(): Int

}
