/*
 * Caches Samples rows in bulk, skipping any whose key already exists, and returns either all of
 * them or those for one product code.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.Samples

@Dao
interface SamplesDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addSamples(samples: List<Samples>): LongArray

    /**
     * When the code has no wildcards, LIKE matches the whole productCode and ignores ASCII case.
     */
    @Query("Select * from Samples where productCode like :pcode")
    fun getProductSamples(pcode: String): List<Samples>

    @Query("Select * from Samples")
    fun getAllSamples(): List<Samples>

    @Query("DELETE FROM Samples")
    fun deleteSamplesTable(): Int
}
