/*
 * Holds a three-level hierarchy of territories, distributors and SRs for secondary sales. Each
 * distributor row and each SR row carries its parent's code in parentCode. A caller walks down the
 * hierarchy by passing a territory code to getDistributorByTerritory, then a distributor code to
 * getSrByDistributor. Each level is inserted and cleared separately, so deleting one table leaves
 * the rows of the other tables in place.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.secondarySales.DistributorSecSales
import com.velrinex.fpm.model.httpResponse.secondarySales.SrSecSales
import com.velrinex.fpm.model.httpResponse.secondarySales.TerritorySecSales

@Dao interface SecondarySalesDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTerritories(territories: List<TerritorySecSales>): LongArray

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addDistributors(distributors: List<DistributorSecSales>): LongArray

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addSrs(srs: List<SrSecSales>): LongArray

    @Query("Select * from TerritorySecSales Order by name")
    fun allTerritoryList(): List<TerritorySecSales>

    /**
     * When the code is plain, LIKE matches parentCode exactly apart from ASCII case; a % or _ in
     * the code acts as a wildcard.
     */
    @Query("Select * from DistributorSecSales where parentCode like :ttyCode Order by name")
    fun getDistributorByTerritory(ttyCode: String): List<DistributorSecSales>

    @Query("Select * from SrSecSales where parentCode like :distributorCode Order by name")
    fun getSrByDistributor(distributorCode: String): List<SrSecSales>

    @Query("Select * from DistributorSecSales")
    fun allDistributorList(): List<DistributorSecSales>

    @Query("Select * from SrSecSales")
    fun allSrList(): List<SrSecSales>

    @Query("DELETE FROM TerritorySecSales")
    fun deleteTerritoryTable(): Int

    @Query("DELETE FROM DistributorSecSales")
    fun deleteDistributorTable(): Int

    @Query("DELETE FROM SrSecSales")
    fun deleteSrTable(): Int
}
