/*
 * Stores daily call reports. Each report is inserted once with FAIL, listed for a date as
 * LiveData, and marked after upload either by uid or by its id reference.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.FAIL
import androidx.room.Query

import com.velrinex.fpm.model.DCRModel

@Dao
interface DCRDao {
    /**
     * FAIL throws SQLiteConstraintException on a key conflict instead of replacing the stored
     * report.
     */
    @Insert(onConflict = FAIL)
    fun addDCRs(dcrModel: DCRModel): Long

    @Query("SELECT * FROM dcr WHERE date =:date ORDER BY uid DESC")
    fun getAllDCRs(date: String): LiveData<List<DCRModel>>

    // get all unsynced DCRs
    @Query("SELECT * FROM dcr WHERE sync_status = 0")
    fun allUnSyncedDCRs(): List<DCRModel>

    /**
     * Also replaces date, which getAllDCRs filters on, so a marked report moves to the passed
     * date's list. The two update variants differ only in the column used to find the row.
     */
    @Query("UPDATE dcr SET sync_status = :status, date =:date WHERE uid LIKE :id")
    fun updateSyncState(id: Long, date: String, status: Int): Int

    @Query("UPDATE dcr SET sync_status = :status, date =:date WHERE id LIKE :refNo")
    fun updateSyncStateByReference(refNo: String, date: String, status: Int): Int

    //delete all rows
    @Query("DELETE FROM dcr")
    fun deleteDCRTable(): Int

    @Query("SELECT * FROM dcr ORDER BY uid DESC")
    fun allDCRTest(): List<DCRModel>

    @Delete(entity = DCRModel::class)
    fun deleteDCR(dcrModel: DCRModel): Int
}
