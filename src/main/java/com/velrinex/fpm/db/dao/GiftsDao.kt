/*
 * Caches gift items with a bulk REPLACE insert, reads them all sorted by productcode or for one
 * product code, and can clear the table.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.Gifts

@Dao
interface GiftsDao {

    @Insert(onConflict = REPLACE)
    fun addGifts(gifts: List<Gifts>): LongArray

    //All Gift Items
    @Query("SELECT * FROM gifts ORDER BY productcode")
    fun getAllGifts(): List<Gifts>

    /**
     * The pcode parameter is compared with productcode.
     */
    @Query("SELECT * FROM gifts WHERE productcode = :pcode")
    fun getProductGifts(pcode: String): List<Gifts>

    /**
     * Run before addGifts to replace the whole list, since REPLACE only overwrites rows with
     * matching keys.
     */
    @Query("DELETE FROM gifts")
    fun deleteGiftTable(): Int

}
