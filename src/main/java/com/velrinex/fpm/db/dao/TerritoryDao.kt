package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.Territory

@Dao interface TerritoryDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTerritories(territories: List<Territory>): LongArray

    /**
     * Territories belong to a depot through DepotCode. LIKE matches whole values and ignores
     * ASCII case.
     */
    @Query("Select * from Territory where DepotCode like :depotCode")
    fun getTerritoryByDepot(depotCode: String): List<Territory>

    @Query("Select * from Territory Order by ttycode DESC")
    fun allTerritoryList(): List<Territory>

    @Query("DELETE FROM Territory")
    fun deleteTerritoryTable(): Int
}
