/*
 * Caches literatures with a bulk REPLACE insert, reads them all sorted by name or filtered by
 * productcode, and can clear the table.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.Literatures

@Dao
interface LiteraturesDao {

    @Insert(onConflict = REPLACE)
    fun addLiteratures(literatures: List<Literatures>): LongArray

    //All Literatures
    @Query("SELECT * FROM literatures ORDER BY name")
    fun getAllLiteratures(): List<Literatures>

    //Product Literatures
    @Query("SELECT * FROM literatures WHERE productcode = :pcode")
    fun getProductLiteratures(pcode: String): List<Literatures>

    /**
     * Clearing before addLiteratures drops items that no longer arrive, which REPLACE alone would
     * keep.
     */
    @Query("DELETE FROM literatures")
    fun deleteLiteratureTable(): Int

}
