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
    @Query("SELECT * FROM gifts ORDER BY pcode")
    fun getAllGifts(): List<Gifts>

    /**
     * The pcode parameter is compared with ps_id, not the pcode column used for sorting.
     */
    @Query("SELECT * FROM gifts WHERE ps_id = :pcode")
    fun getProductGifts(pcode: String): List<Gifts>

    @Query("DELETE FROM gifts")
    fun deleteGiftTable(): Int

}
