/*
 * Stores cash collections and drives their upload. New rows come in through addCollection, and
 * unsynced rows are read and counted by sync_status 0. Each result is written back with
 * updateSyncState, along with a date and a server message.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.FAIL
import androidx.room.Query

import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.model.RowCount

import io.reactivex.Single

@Dao
interface CashCollectionDao {
    /**
     * FAIL makes an insert with an existing primary key throw SQLiteConstraintException instead of
     * overwriting, so a stored collection is never replaced here.
     */
    @Insert(onConflict = FAIL)
    fun addCollection(collectionModel: CashCollectionModel): Long

    @Query("DELETE FROM cash_collections WHERE id LIKE :id")
    fun deleteCollection(id: Int): Int

    /**
     * Deletes by the entity's primary key, whereas the Int overload matches the id column with
     * LIKE.
     */
    @Delete
    fun deleteCollection(collectionModel: CashCollectionModel): Int

    @Query("SELECT * FROM cash_collections WHERE created_date =:date ORDER BY id DESC")
    fun getAllCollectionLiveData(date: String): LiveData<List<CashCollectionModel>>

    /**
     * Newest id first across all dates, unlike the LiveData query, which is limited to one
     * created_date.
     */
    @Query("SELECT * FROM cash_collections ORDER BY id DESC")
    fun getAllCollectionList(): List<CashCollectionModel>

    // get unsynced and duplicate collections created before today
    @Query("SELECT * FROM cash_collections WHERE sync_status IN (0, 2) AND created_date < :today")
    fun allUnSyncedAndDuplicateCollection(today: String): List<CashCollectionModel>

    /**
     * The Single runs the update only when subscribed and emits the number of rows changed.
     * message may be null, which stores null in sync_message.
     */
    @Query("UPDATE cash_collections SET sync_status = :status, sync_date =:date, sync_message =:message WHERE id LIKE :id")
    fun updateSyncState(id: Int, date: String, status: Int, message: String?): Single<Int>

    // delete all unsynced collections
    @Query("DELETE FROM cash_collections WHERE sync_status = 0")
    fun deleteTable(): Int

    // get all unsynced collections
    @Query("SELECT * FROM cash_collections WHERE sync_status = 0")
    fun allUnSyncedCollection(): List<CashCollectionModel>

    // count all unsynced collections
    @Query("SELECT count(*) as total FROM cash_collections WHERE sync_status = 0")
    fun countUnSyncedCashCollections(): RowCount

}
