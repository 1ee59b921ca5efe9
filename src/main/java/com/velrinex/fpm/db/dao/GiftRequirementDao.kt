/*
 * Keeps gift requirements entered on the device, plus a separate gift_list table filled from the
 * server. Local rows are listed for a date as LiveData, edited by id, read and counted where
 * sync_status is 1, and marked through updateSyncState. The server list is cleared and refilled
 * with REPLACE inserts.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.GiftRequirementModel
import com.velrinex.fpm.model.RowCount
import com.velrinex.fpm.model.httpResponse.GiftListItem

@Dao
interface GiftRequirementDao {
    @Insert(onConflict = REPLACE)
    fun addGiftRequirement(giftRequirementModel: GiftRequirementModel): Long

    /**
     * Highest sl first for one date, re-emitted whenever gift_requirement changes.
     */
    @Query("SELECT * FROM gift_requirement WHERE date = :date ORDER BY sl DESC")
    fun getAllGiftRequirementLiveData(date: String): LiveData<List<GiftRequirementModel>>

    @Query("SELECT * FROM gift_requirement ORDER BY sl")
    fun getAllGiftRequirementList(): List<GiftRequirementModel>

    @Delete
    fun deleteGiftRequirement(giftRequirementModel: GiftRequirementModel): Int

    /**
     * Overwrites all listed columns on the matching row. id is a String matched with LIKE, so
     * without wildcards it must equal the stored id.
     */
    @Query("UPDATE gift_requirement SET " +
            "product_code = :productCode, product_name = :productName, " + //0,1
            "doctor_name = :doctorName, doctor_id = :doctorId, " + // 2,3
            "period = :period, " + //4
            "resource_name = :resourceName, " + //5
            "sync_status = :status " + //6
            "WHERE id LIKE :id") //7
    fun updateGiftRequirement(id: String, productCode: String, productName: String,
                                 doctorName: String, doctorId: String, period: String,
                                 resourceName: String, status: Int): Int

    //delete all rows
    @Query("DELETE FROM gift_requirement")
    fun deleteTable(): Int

    //get all unsynced data
    @Query("SELECT * FROM gift_requirement WHERE sync_status = 1")
    fun allUnSyncedGiftRequirement(): List<GiftRequirementModel>

    //get all unsynced data count
    @Query("SELECT count(*) as total FROM gift_requirement WHERE sync_status = 1")
    fun countUnSyncedGiftRq(): RowCount

    /**
     * Stores status and the date text in syncTime. Returns the number of rows changed, which is 0
     * for an unknown id.
     */
    @Query("UPDATE gift_requirement SET sync_status = :status, syncTime =:date WHERE id LIKE :id")
    fun updateSyncState(id: Int, date: String, status: Int): Int



    /**
     * Reads only the server gift list, sorted by product_name, and is independent of the local
     * requirement rows.
     */
    @Query("SELECT * from gift_list ORDER BY product_name ASC")
    fun getAllServerGiftItemList(): List<GiftListItem>

    @Query("DELETE FROM gift_list")
    fun deleteServerGiftListTable(): Int

    /**
     * REPLACE overwrites items with matching keys, so deleteServerGiftListTable must run first for
     * the list to match the server exactly.
     */
    @Insert(onConflict = REPLACE)
    fun addServerGiftList(gifts: List<GiftListItem>): LongArray
}
