/*
 * Stores competitor brands one at a time or in bulk, skipping any whose key already exists; it can
 * list them, delete one, or clear them all.
 */
package com.velrinex.fpm.db.dao.rx

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.rx.Competitor

@Dao
interface CompetitorDao {
    /**
     * Returns -1 instead of a row id when the insert is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCompetitor(competitor: Competitor): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCompetitors(competitors: List<Competitor>): LongArray

    @Query("Select * from Competitor")
    fun getAllCompetitorbrandList(): List<Competitor>

    /**
     * The row is matched by primary key; the result is 0 when no stored row matches.
     */
    @Delete
    fun deleteCompetitor(competitor: Competitor): Int

    @Query("DELETE FROM Competitor")
    fun deleteTable(): Int
}
