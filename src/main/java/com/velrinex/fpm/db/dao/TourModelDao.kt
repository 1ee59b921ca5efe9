/*
 * Persists tours in tour_table and updates them through targeted statements that set flags such as
 * who_end_tour and isSynced, or rewrite the end-of-tour figures. A tour's points are kept in the
 * Coordinate table under tripId and are cleared separately from the tour row. Lookups and updates
 * use LIKE against the numeric id; because a number has no wildcard, only the equal id matches.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrinex.fpm.model.TourModel

@Dao interface TourModelDao {
    @Query("SELECT * FROM tour_table order by id desc")
    fun getAllTourItems(): LiveData<List<TourModel>>

    /**
     * IGNORE returns -1 instead of a new row id when the id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTour(tourModel: TourModel): Long

    @Update
    fun updateTour(tourModel: TourModel): Int

    @Delete
    fun deleteTour(tourModel: TourModel): Int

    /**
     * Returns null when no row matches.
     */
    @Query("Select * from tour_table WHERE id LIKE :id")
    fun getTourById(id: Long): TourModel?

    @Query("delete from tour_table WHERE id like :id")
    fun deleteTourbyId(id: Long): Int

    /**
     * Deleting a tour row does not run this, so a tour's coordinates must be cleared by their own
     * call.
     */
    @Query("delete from Coordinate WHERE tripId like :id")
    fun deleteCoordinatesByTripId(id: Long): Int

    @Query("UPDATE tour_table SET who_end_tour = 1 WHERE id LIKE :tid")
    fun updateWhoEndTourStatusById(tid: Long): Int

    @Query("UPDATE tour_table SET isSynced = 1 WHERE id LIKE :tid")
    fun updateTourSyncStatusById(tid: Long): Int

    /**
     * This runs the same statement as deleteTourbyId.
     */
    @Query("delete from tour_table WHERE id like :tid")
    fun deleteSyncedTour(tid: Long): Int

    /**
     * Every listed column is overwritten, so a caller must pass the current values of any columns
     * it does not mean to change. Room stores tws as 0 or 1. img needs a type converter registered
     * for ArrayList<String>, and that converter decides how the list is stored.
     */
    @Query(
        "UPDATE tour_table SET end_address =:end_address, " +
                "who_end_tour = :tws, " +
                "total_distance = :tr_dis, " +
                "total_distance_system = :tr_dis_sys, " +
                "miscellaneous_cost = :mc, " +
                "total_resident_cost = :tr, " +
                "total_conveyance_cost = :conv, " +
                "total_allowance = :ta, " +
                "takaa = :rem, " +
                "start_time = :start_time, " +
                "end_time = :end_time, " +
                "images = :img, " +
                "isSaved = :isSaved, " +
                "isReadyForSync = :isReadyForSync, " +
                "isSynced = :isSynced " +
                "WHERE id like :tid"
    )
    fun updateTour(
        tid: Long,
        end_address: String,
        tws: Boolean,
        tr_dis: Double,
        tr_dis_sys: Double,
        mc: Double,
        tr: Double,
        conv: Double,
        ta: Double,
        rem: String,
        start_time: String,
        end_time: String,
        img: ArrayList<String>,
        isSaved: Int,
        isReadyForSync: Int,
        isSynced: Int
    ): Int
}
