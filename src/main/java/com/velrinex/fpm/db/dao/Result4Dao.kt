/*
 * Stores Result4 rows, replacing any stored row whose key conflicts, and reads the whole table
 * either once or as LiveData that re-queries when the table changes.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.incentive.Result4

@Dao
interface Result4Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addResult(result4: List<Result4>): LongArray

    @Query("SELECT * FROM Result4")
    fun allResult(): List<Result4>

    @Query("SELECT * FROM Result4")
    fun allResultLiveData(): LiveData<List<Result4>>
}
