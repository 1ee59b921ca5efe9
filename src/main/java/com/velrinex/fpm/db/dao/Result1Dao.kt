/*
 * Stores Result1 rows, replacing any stored row whose key conflicts, and reads the whole table
 * either once or as LiveData that re-queries when the table changes.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.incentive.Result1

@Dao
interface Result1Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addResult(result1: List<Result1>): LongArray

    @Query("SELECT * FROM Result1")
    fun allResult(): List<Result1>

    @Query("SELECT * FROM Result1")
    fun allResultLiveData(): LiveData<List<Result1>>
}
