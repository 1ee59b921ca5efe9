/*
 * Keeps credit notes in credit_notes and their product lines in credit_note_products. Product
 * lines are fetched by replacement_no. Notes with sync_status 0 are read for upload and then
 * marked by ref_no through updateSyncState.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.CreditNoteModel
import com.velrinex.fpm.model.CreditProduct

import java.util.ArrayList

@Dao
interface CreditNoteDao {

    /**
     * ABORT throws on a key conflict and rolls back that statement. On success the new row id is
     * returned.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun addCreditNoteModel(prModel: CreditNoteModel): Long

    @Query("SELECT * FROM credit_notes WHERE date =:date ORDER BY uid DESC")
    fun getAllProductCreditNotes(date: String): LiveData<List<CreditNoteModel>>

    @Delete
    fun deleteCreditNoteModel(pr: CreditNoteModel): Int

    @Insert(onConflict = REPLACE)
    fun addCreditNotes(productsList: List<CreditProduct>): LongArray

    @Query("SELECT * FROM credit_note_products")
    fun allCreditNoteProducts(): List<CreditProduct>

    @Query("SELECT * FROM credit_note_products WHERE replacement_no = :replacementNo")
    fun getCreditNoteProducts(replacementNo: Long): List<CreditProduct>

    /**
     * Removes any number of product lines by primary key in one call and returns how many were
     * deleted.
     */
    @Delete
    fun deleteCreditProduct(vararg products: CreditProduct): Int

    @Delete
    fun deleteAllCreditNoteProduct(products: ArrayList<CreditProduct>): Int

    @Query("DELETE FROM credit_notes")
    fun deleteProductCreditNoteTable(): Int

    @Query("DELETE FROM credit_note_products")
    fun deleteCreditNoteProductTable(): Int

    // get all unsynced credit notes
    @Query("SELECT * FROM credit_notes WHERE sync_status LIKE 0")
    fun allUnSyncedProductCreditNotes(): List<CreditNoteModel>

    /**
     * Also overwrites date, which getAllProductCreditNotes filters on, so after this call a note
     * is listed under the passed date.
     */
    @Query("UPDATE credit_notes SET sync_status = :status, date =:date WHERE ref_no LIKE :refNo")
    fun updateSyncState(refNo: String, date: String, status: Int): Int

}
