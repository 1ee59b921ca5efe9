/*
 * Stores Result5 rows, replacing any stored row whose key conflicts, and reads the whole table
 * either once or as LiveData that re-queries when the table changes.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.incentive.Result5

@Dao
interface Result5Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addResult(result5: List<Result5>): LongArray

    @Query("SELECT * FROM Result5")
    fun allResult(): List<Result5>

    @Query("SELECT * FROM Result5")
    fun allResultLiveData(): LiveData<List<Result5>>
}
