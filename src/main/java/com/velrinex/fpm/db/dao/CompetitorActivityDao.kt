/*
 * Records competitor activity entries and carries them to sync. Entries are inserted or replaced,
 * then shown for one date as LiveData with the highest sl first. They are edited in place by id,
 * read and counted where sync_status is 1, and marked through updateSyncState.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.CompetitorsActivityModel
import com.velrinex.fpm.model.RowCount

@Dao
interface CompetitorActivityDao {

    @Insert(onConflict = REPLACE)
    fun addCompetitorActivity(ca: CompetitorsActivityModel): Long

    @Delete
    fun deleteCompetitorActivity(ca: CompetitorsActivityModel): Int

    /**
     * Sorted by sl descending, while the plain list below uses ascending sl.
     */
    @Query("SELECT * FROM competitors_activity WHERE date = :date ORDER BY sl DESC")
    fun getAllCompetitorActivityLiveData(date: String): LiveData<List<CompetitorsActivityModel>>

    @Query("SELECT * FROM competitors_activity ORDER BY sl")
    fun getAllCompetitorsActivityList(): List<CompetitorsActivityModel>

    /**
     * Rewrites every editable column of one row in a single statement. All values are overwritten,
     * so callers must pass the full entry, not only the fields that changed. id is a String
     * compared with = against the id column.
     */
    @Query("UPDATE competitors_activity SET " +
            "category = :categoryName, category_id = :categoryId, " +    // 0, 1
            "company = :companyName, company_code = :companyCode, " +   // 2, 3
            "doctor = :doctorName, doctor_id = :doctorId, " +    // 4, 5
            "chemist = :chemistName, chemist_code = :chemistCode, " +  // 6, 7
            "brand = :brandName, brand_code = :brandCode, " +  // 8, 9
            "remarks = :remarks, " +    // 10
            "sync_status = :status " +  // 11
            "WHERE id = :id")           // 12
    fun updateCompetitorActivity(id: String, categoryName: String, categoryId: String,
                                 companyName: String, companyCode: String, doctorName: String,
                                 doctorId: String, chemistName: String, chemistCode: String,
                                 brandName: String, brandCode: String, remarks: String,
                                 status: Int): Int

    //delete all rows
    @Query("DELETE FROM competitors_activity")
    fun deleteTable(): Int

    //get all unsynced data
    @Query("SELECT * FROM competitors_activity WHERE sync_status = 1")
    fun allUnSyncedCompetitorActivity(): List<CompetitorsActivityModel>

    /**
     * Uses the same sync_status = 1 filter as allUnSyncedCompetitorActivity, so the count equals
     * the length of that list.
     */
    @Query("SELECT count(*) as total FROM competitors_activity WHERE sync_status = 1")
    fun countUnSyncedCompetitorActivity(): RowCount

    /**
     * This method takes an Int id matched with LIKE, unlike the String id in the edit above. The
     * date text is stored in syncTime.
     */
    @Query("UPDATE competitors_activity SET sync_status = :status, syncTime =:date WHERE id LIKE :id")
    fun updateSyncState(id: Int, date: String, status: Int): Int
}
