/*
 * Holds per-doctor resource plans, keyed by uid and linked to doctors through doctor_code. Each
 * plan carries an allocated resource list and a sync_status. Screens observe plans as LiveData,
 * while updates change the list and status of one uid or reset the status on every row.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel

@Dao
interface CallResourcePlanDao {

    @Insert(onConflict = REPLACE)
    fun addCallResourcePlan(r: List<CallResourcePlan>): LongArray

    @Query("SELECT * FROM resource_plan")
    fun getAllCallResourceList(): List<CallResourcePlan>

    @Query("SELECT * FROM resource_plan WHERE doctor_code = :id")
    fun getResourceListById(id: String): List<CallResourcePlan>

    @Query("SELECT * FROM resource_plan ORDER BY uid DESC")
    fun getAllCallResourceLiveData(): LiveData<List<CallResourcePlan>>

    @Query("SELECT * FROM resource_plan WHERE doctor_code = :id")
    fun getCallResourceLiveData(id: String): LiveData<List<CallResourcePlan>>

    @Query("UPDATE resource_plan SET allocated_resource_list = :resourceList, " +
            "sync_status = :status " +
            "WHERE uid LIKE :id")
    /**
     * The whole list is stored in the single allocated_resource_list column, which relies on a
     * Room type converter for List<DoctorResourceModel>. The nullable parameter allows null to be
     * written.
     */
    fun updateResource(id: Int, resourceList: List<DoctorResourceModel>?, status: Int): Int

    @Query("UPDATE resource_plan SET sync_status = :status " +
            "WHERE uid LIKE :id")
    fun updateResourceStatus(id: Int, status: Int): Int

    /**
     * Has no WHERE clause, so every plan gets the same status.
     */
    @Query("UPDATE resource_plan SET sync_status = :status")
    fun updateResourceStatusAll(status: Int): Int

    @Query("DELETE FROM resource_plan")
    fun deleteTable(): Int

    /**
     * Selects every row whose sync_status is zero or more. A row drops out only once its status is
     * negative.
     */
    @Query("SELECT * FROM resource_plan WHERE sync_status >= 0")
    fun getUnSyncedSyncedResourcePlan(): List<CallResourcePlan>
}
