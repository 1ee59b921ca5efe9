/*
 * Stores recorded coordinates in uid order, offers a LiveData view limited to travel places, and
 * supports single-row insert, update and delete.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update

import com.velrinex.fpm.model.CoordinateModel

@Dao
interface CoordinateModelDao {

    @Query("SELECT * FROM coordinates ORDER BY uid")
    fun getAllCoordinates(): List<CoordinateModel>

    /**
     * Emits only rows with travel_place = 1 and queries again whenever the coordinates table
     * changes.
     */
    @Query("SELECT * FROM coordinates where travel_place = 1 ORDER BY uid")
    fun getAllItems(): LiveData<List<CoordinateModel>>

    /**
     * Looks the row up by input_timestamp, not uid. The String argument is compared with =.
     */
    @Query("SELECT * FROM coordinates where input_timestamp = :id")
    fun getItemById(id: String): CoordinateModel

    @Query("DELETE FROM coordinates")
    fun deleteCoordinates(): Int

    @Insert(onConflict = REPLACE)
    fun addCoordinate(coordinateModel: CoordinateModel): Long

    @Update
    fun updateCoordinate(coordinateModel: CoordinateModel)

    @Delete
    fun deleteCoordinate(coordinateModel: CoordinateModel): Int
}
