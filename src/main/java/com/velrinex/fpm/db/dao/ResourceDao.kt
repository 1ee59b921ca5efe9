/*
 * Caches ResourceModel rows, finds them by brand or id, and overwrites a row's available quantity.
 * deleteTable and deleteResourceTable run the same statement.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel

@Dao
interface ResourceDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addResources(r: List<ResourceModel>): LongArray

    @Query("SELECT * FROM ResourceModel order by id desc")
    fun getAllResourceList(): List<ResourceModel>

    /**
     * When the argument has no wildcards, LIKE matches the whole brand value and ignores ASCII
     * case; a % or _ in the argument acts as a wildcard.
     */
    @Query("SELECT * FROM ResourceModel where brand like :brandName order by id desc")
    fun getResourceListByBrand(brandName: String): List<ResourceModel>

    @Query("SELECT * FROM ResourceModel where id like :id order by id desc")
    fun getResourceListById(id: String): List<ResourceModel>

    @Query("DELETE FROM ResourceModel")
    fun deleteTable(): Int

    /**
     * The given value is stored as-is in availableQuantity, so any arithmetic on the quantity must
     * be done before the call.
     */
    @Query("UPDATE ResourceModel set availableQuantity = :used where id = :id")
    fun updateResource(id: Int, used: Int): Int

    @Query("SELECT * FROM ResourceModel where id like :id LIMIT 1")
    fun getResourceById(id: String): ResourceModel

    @Query("DELETE FROM ResourceModel")
    fun deleteResourceTable(): Int
}
