/*
 * Stores Result3 rows, replacing any stored row whose key conflicts, and reads the whole table
 * either once or as LiveData that re-queries when the table changes.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.incentive.Result3

@Dao
interface Result3Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addResult(result3: List<Result3>): LongArray

    @Query("SELECT * FROM Result3")
    fun allResult(): List<Result3>

    @Query("SELECT * FROM Result3")
    fun allResultLiveData(): LiveData<List<Result3>>
}
