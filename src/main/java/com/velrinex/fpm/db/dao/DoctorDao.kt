/*
 * Holds the doctor list and data tied to it: chambers, lucky charm brands, brand preferences and
 * prescribing behaviour. Reads can filter by territory, msp_status, dro_status or brand code.
 * Per-doctor resource sets are tracked with two flags: is_sync, written together with the resource
 * list, and sync_status, moved by the status updates. allUnSyncedDoctorResourceSet selects rows by
 * those two flags, and the no-argument updateDoctorResourceStatus resets both on every row.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.DoctorsChamber
import com.velrinex.fpm.model.httpResponse.luckyCharm.DoctorBrandPreference
import com.velrinex.fpm.model.httpResponse.luckyCharm.DoctorPrescribingBehaviour
import com.velrinex.fpm.model.httpResponse.luckyCharm.LuckyCharmBrand
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel

@Dao
interface DoctorDao {

    @Insert(onConflict = REPLACE)
    fun addDoctors(doctors: List<Doctor>): LongArray

    @Insert(onConflict = REPLACE)
    fun addDoctorsChamber(chambers: List<DoctorsChamber>): LongArray

    /**
     * Removes only that doctor's chambers, so new chambers for one doctor can be inserted without
     * touching the others.
     */
    @Query("DELETE FROM doctor_chamber WHERE doctor_id = :doctorId")
    fun deleteChamberById(doctorId: String): Int

    @Query("DELETE FROM doctor_chamber")
    fun deleteDoctorsChamberTable(): Int

    @Query("DELETE FROM doctors")
    fun deleteDoctorTable(): Int

    /**
     * Room expands the list into one bound parameter per element, and an empty list matches no
     * doctor.
     */
    @Query("SELECT * FROM doctors WHERE id IN (:ids)")
    fun doctorListByIds(ids: List<String>): List<Doctor>

    @Query("SELECT * FROM doctors ORDER BY doctor_Name")
    fun allDoctorList(): List<Doctor>

    @Query("SELECT * FROM doctors WHERE msp_status = 1 ORDER BY doctor_name")
    fun allMspDoctorList(): List<Doctor>

    @Query("SELECT * FROM doctors ORDER BY territory_code nulls last, doctor_name")
    fun getAllDoctorLiveData(): LiveData<List<Doctor>>

    @Query("SELECT * FROM doctors WHERE territory_code = :ttyCode ORDER BY doctor_name")
    fun allDoctorListByTty(ttyCode: String): List<Doctor>

    @Query("SELECT * FROM doctor_chamber")
    fun allDoctorsChamberList(): List<DoctorsChamber>

    @Query("SELECT * FROM doctor_brand_preference ORDER BY doctor_id")
    fun allBrandPreferenceDoctorList(): List<DoctorBrandPreference>

    @Query("SELECT * FROM doctors WHERE id = :doctorId")
    fun getResourceByDoctorId(doctorId: String): Doctor

    /**
     * Needs both dro_status = 1 and an id in the passed list, and the result is sorted by name.
     */
    @Query("SELECT * FROM doctors WHERE dro_status = 1 AND id IN (:doctorIds) ORDER BY doctor_name")
    fun allServiceAskingDoctorList(doctorIds: List<String>): List<Doctor>

    /**
     * Returns a row when is_sync is zero or more and sync_status is anything but 1. The bulk
     * updateDoctorResourceStatus sets both flags to 1, which empties this result.
     */
    @Query("SELECT * FROM doctors WHERE is_sync >= 0 AND sync_status != 1 ORDER BY territory_code nulls last, doctor_name")
    fun allUnSyncedDoctorResourceSet(): List<Doctor>

    /**
     * resources is stored in one column through a type converter, and is_sync takes
     * resourceSyncStatus in the same statement.
     */
    @Query("UPDATE doctors SET resources = :resources, is_sync = :resourceSyncStatus WHERE id = :id")
    fun updateDoctorResource(id: String, resources: List<ResourceModel>?, resourceSyncStatus: Int): Int

    @Query("UPDATE doctors SET doctor_latitude = :lat, doctor_longitude = :lng WHERE id = :id")
    fun updateDoctorLocation(id: String, lat: String, lng: String): Int

    /**
     * Sets sync_status to 2, which keeps a row with non-negative is_sync in the unsynced set.
     */
    @Query("UPDATE doctors SET sync_status = 2 WHERE id = :id")
    fun updateDoctorResourceStatus(id: String): Int

    /**
     * For example, is_sync 1 gives sync_status 3 and the row stays in
     * allUnSyncedDoctorResourceSet. is_sync -1 gives 0, but is_sync already excludes that row
     * there.
     */
    @Query("UPDATE doctors SET sync_status = CASE WHEN is_sync >= 0 THEN 3 ELSE 0 END WHERE id = :id")
    fun updateDoctorResourceStatusChanged(id: String): Int

    @Query("UPDATE doctors SET is_sync = 1, sync_status = 1")
    fun updateDoctorResourceStatus(): Int

    /**
     * doctor_id is matched as a substring, so code AB matches the ids AB and XAB1. Only rows with
     * is_active = 1 are returned.
     */
    @Query("SELECT * FROM doctors WHERE doctor_id LIKE '%' || :brandCode || '%' AND is_active = 1 ORDER BY doctor_name")
    fun getDoctorListByBrand(brandCode: String): List<Doctor>

    /**
     * Returns the complement of the substring match, without the is_active filter, so inactive
     * doctors are included.
     */
    @Query("SELECT * FROM doctors WHERE doctor_id NOT LIKE '%' || :brandCode || '%' ORDER BY doctor_name")
    fun getDoctorListByBrandNonTarget(brandCode: String): List<Doctor>

    /**
     * Reads doctor_products, not doctors, with the same substring rule on doctor_id.
     */
    @Query("SELECT * FROM doctor_products WHERE doctor_id LIKE '%' || :brandCode || '%' ORDER BY doctor_name")
    fun getFocusedDoctorListByBrand(brandCode: String): List<DoctorProductData>

    @Insert(onConflict = REPLACE)
    fun addLuckyCharmBrand(brand: List<LuckyCharmBrand>): LongArray

    @Query("SELECT * FROM lucky_charm_brand")
    fun luckyCharmBrandList(): List<LuckyCharmBrand>

    @Insert(onConflict = REPLACE)
    fun addLuckyCharmDoctorBrandPreference(brandPrefs: List<DoctorBrandPreference>): LongArray

    /* Prescribing behaviour */
    @Insert(onConflict = REPLACE)
    fun addLuckyCharmDoctorPrescribingBehaviour(presBehaviour: DoctorPrescribingBehaviour): Long

    /**
     * Overload of the single-row insert: a list gives one row id per element, in order.
     */
    @Insert(onConflict = REPLACE)
    fun addLuckyCharmDoctorPrescribingBehaviour(presBehaviours: List<DoctorPrescribingBehaviour>): LongArray

    @Query("SELECT * FROM doctors_prescribing_behaviour")
    fun getAllPrescriptionBehaviour(): List<DoctorPrescribingBehaviour>
}
