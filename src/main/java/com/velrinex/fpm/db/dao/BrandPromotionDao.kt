/*
 * Stores brand promotion entries made on the device and tracks their sync state. Screens observe
 * one day's entries as LiveData, and edits go through updateBrandPromotion. Rows with sync_status
 * 1 are listed and counted as unsynced, and each one is then marked with updateSyncState.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.BrandPromotionModel
import com.velrinex.fpm.model.RowCount

@Dao
interface BrandPromotionDao {

    @Insert(onConflict = REPLACE)
    fun addBrandPromotion(bpm: BrandPromotionModel): Long

    @Delete
    fun deleteBrandPromotion(bpm: BrandPromotionModel): Int

    /**
     * LiveData runs the query in the background and emits again whenever brand_promotion changes,
     * so an observed list stays current.
     */
    @Query("SELECT * FROM brand_promotion WHERE date = :date ORDER BY sl")
    fun getAllBrandPromotionLiveData(date: String): LiveData<List<BrandPromotionModel>>

    @Query("SELECT * FROM brand_promotion ORDER BY sl")
    fun getAllBrandPromotionList(): List<BrandPromotionModel>

    /**
     * id is a String matched with LIKE, so without wildcards it picks the row whose id equals it.
     * The status argument is written into sync_status.
     */
    @Query("UPDATE brand_promotion SET " +
            "doctor = :doctorName, doctor_id = :doctorId, " + //0,1
            "doctor_comment = :doctorComment, " + //2
            "sync_status = :status " + //3
            "WHERE id LIKE :id") //4
    fun updateBrandPromotion(id: String, doctorName: String, doctorId: String, doctorComment: String,
                             status: Int): Int

    //delete all rows
    @Query("DELETE FROM brand_promotion")
    fun deleteTable(): Int

    //get all unsynced data
    @Query("SELECT * FROM brand_promotion WHERE sync_status LIKE 1")
    fun allUnSyncedBrandPromotion(): List<BrandPromotionModel>

    /**
     * Uses the same sync_status filter as allUnSyncedBrandPromotion, so the total matches the size
     * of that list.
     */
    @Query("SELECT count(*) as total FROM brand_promotion WHERE sync_status LIKE 1")
    fun countUnSyncedBrandPromotion(): RowCount

    @Query("UPDATE brand_promotion SET sync_status = :status, syncTime =:date WHERE id LIKE :id")
    fun updateSyncState(id: Int, date: String, status: Int): Int
}
