/*
 * Stores resources allocated per doctor with their used counts and allocation, plus call plan ids
 * in call_plan. After call plans are inserted with insertCallPlanIdList, updateDoctorCallPlanId
 * copies each doctor's call_plan_id onto that doctor's resource rows. Doctors without a call_plan
 * row keep their current value. If a doctor has several call_plan rows, SQLite takes the first one
 * the subquery returns.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.myResource.CallPlantbl
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel

@Dao
interface DoctorResourceDao {
    @Insert(onConflict = REPLACE)
    fun addResources(r: List<DoctorResourceModel>): LongArray

    /**
     * ABORT throws on a key conflict, unlike addResources, which overwrites the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun addResource(r: DoctorResourceModel): Long

    @Query("DELETE FROM doctor_resources")
    fun deleteTable(): Int

    @Query("SELECT * FROM doctor_resources ORDER BY id")
    fun getAllResourceList(): List<DoctorResourceModel>

    @Query("SELECT * FROM doctor_resources WHERE doctor_id = :id")
    fun getResourceListById(id: String): List<DoctorResourceModel>

    /**
     * doctorId is an Int here, while getResourceListById takes a String. Returns null when the
     * pair is absent.
     */
    @Query("SELECT * FROM doctor_resources WHERE resource_id = :resourceId AND doctor_id = :doctorId")
    fun getResource(resourceId: Int, doctorId: Int): DoctorResourceModel?

    @Query("SELECT * FROM doctor_resources WHERE brand = :brandName ORDER BY name")
    fun getResourceListByBrand(brandName: String): List<DoctorResourceModel>

    /**
     * Removes every row for that resource and doctor pair and returns how many were deleted.
     */
    @Query("DELETE FROM doctor_resources WHERE resource_id = :resourceId AND doctor_id = :doctorId")
    fun deleteResource(resourceId: Int, doctorId: Int): Int

    // set the used resource count
    @Query("UPDATE doctor_resources SET used_resource = :used WHERE id = :id")
    fun updateResource(id: Int, used: Int): Int

    // set the used resource count
    @Query("UPDATE doctor_resources SET used_resource = :used WHERE id = :id")
    fun updateWithUsedInOtherDaysResource(id: Int, used: Int): Int

    // set the resource allocation
    @Query("UPDATE doctor_resources SET resourceAllocation = :allocated WHERE id = :id")
    fun updateResourceAllocation(id: Int, allocated: Int): Int

    @Insert(onConflict = REPLACE)
    fun insertCallPlanIdList(list: List<CallPlantbl>): LongArray

    /**
     * Writes ResourceModel rows with REPLACE and returns nothing, so callers get no row ids back.
     */
    @Insert(onConflict = REPLACE)
    fun insertListSync(list: List<ResourceModel>)

    // give each doctor's resources the call plan id stored for that doctor
    @Query("UPDATE doctor_resources SET call_plan_id = (SELECT call_plan_id FROM call_plan WHERE call_plan.doctor_id = doctor_resources.doctor_id) WHERE doctor_id IN (SELECT doctor_id FROM call_plan)")
    fun updateDoctorCallPlanId(): Int
}
