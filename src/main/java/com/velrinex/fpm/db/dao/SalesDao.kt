/*
 * Keeps sales records in SalesModel and tracks through syncState which have been sent, where 1
 * marks a synced row. Sales are read per calendar day as LiveData, and unsynced ones can be listed
 * or counted. updateSyncState marks a sale and sets its date in one step.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.RowCount
import com.velrinex.fpm.model.SalesModel

@Dao
interface SalesDao {
    @Query("SELECT * FROM SalesModel WHERE date(date) BETWEEN date(:date) AND date(:date) order by id desc")
    fun getAllSales(date: String): LiveData<List<SalesModel>>

    @Query("SELECT * FROM SalesModel ORDER BY id DESC")
    fun allSalesTest(): List<SalesModel>

    @Query("SELECT * FROM SalesModel where syncState != 1 order by id desc")
    fun allUnSyncedSales(): List<SalesModel>

    /**
     * Unlike addSalesHistory, no conflict strategy is set, so a key clash aborts the insert and
     * throws.
     */
    @Insert
    fun addSales(orderModel: SalesModel): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addSalesHistory(orderModels: List<SalesModel>): LongArray

    @Delete
    fun deleteSales(orderModel: SalesModel): Int

    @Query("DELETE FROM SalesModel")
    fun deleteSalesTable(): Int

    /**
     * This rewrites date as well, which moves the sale to that day in getAllSales.
     */
    @Query("UPDATE SalesModel set syncState = :status, date = :date where id = :id")
    fun updateSyncState(id: Long, date: String, status: Int): Int

    /**
     * A row with a NULL syncState is not counted.
     */
    @Query("SELECT count(id) FROM SalesModel where syncState != 1")
    fun countUnSyncedSecSales(): RowCount
}
