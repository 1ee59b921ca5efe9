/*
 * Caches depots with a bulk REPLACE insert, a list sorted by name, lookup by code, and clearing.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.Depot

@Dao
interface DepotDao {
    @Insert(onConflict = REPLACE)
    fun addDepots(depots: List<Depot>): LongArray

    @Query("SELECT * FROM depots ORDER BY name")
    fun allDepotList(): List<Depot>

    /**
     * Returns null when no depot has that depot_Code.
     */
    @Query("SELECT * FROM depots WHERE depot_Code = :depotCode")
    fun getDepotByCode(depotCode: String): Depot?

    @Query("DELETE FROM depots")
    fun deleteDepotTable(): Int
}
