/*
 * Stores Result2 rows, replacing any stored row whose key conflicts, and reads the whole table
 * either once or as LiveData that re-queries when the table changes.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.incentive.Result2

@Dao
interface Result2Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addResult(result2: List<Result2>): LongArray

    @Query("SELECT * FROM Result2")
    fun allResult(): List<Result2>

    @Query("SELECT * FROM Result2")
    fun allResultLiveData(): LiveData<List<Result2>>
}
