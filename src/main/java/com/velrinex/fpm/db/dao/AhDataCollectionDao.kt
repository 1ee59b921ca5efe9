/*
 * Reads and rewrites six lookup tables through Room: farm categories, farm sub-categories, farm
 * potential, doc categories, doc specialities and doc potential. Each table has the same three
 * operations: clear it, bulk insert into it, and read all of it. Every method returns an RxJava
 * Completable or Single, so no SQL runs until something subscribes, and results or errors arrive
 * on that stream. A full refresh is a delete followed by an insert, and these run as two separate
 * statements, not one transaction.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocCategoryModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocPotentialModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocSpecialityModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmCategoryModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmPotentialModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmSubCategoryModel

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface AhDataCollectionDao {

    /**
     * Removes every row, so a following addAllFarmCategories leaves only the new list. The
     * Completable completes once the delete has run.
     */
    @Query("DELETE FROM farm_categories")
    fun deleteFarmCategoryTable(): Completable

    /**
     * With REPLACE, a row whose primary key matches an existing one overwrites it instead of
     * failing. Inserting the same list twice therefore leaves one copy of each key.
     */
    @Insert(onConflict = REPLACE)
    fun addAllFarmCategories(farmCategories: List<AhFarmCategoryModel>): Completable

    /**
     * Rows come back sorted by name. An empty table gives an empty list, not an error.
     */
    @Query("SELECT * FROM farm_categories ORDER BY name")
    fun getAllFarmCategories(): Single<List<AhFarmCategoryModel>>

    @Query("DELETE FROM farm_sub_categories")
    fun deleteFarmSubCategoryTable(): Completable

    @Insert(onConflict = REPLACE)
    fun addAllFarmSubCategories(farmSubCategories: List<AhFarmSubCategoryModel>): Completable

    @Query("SELECT * FROM farm_sub_categories ORDER BY name")
    fun getAllFarmSubCategories(): Single<List<AhFarmSubCategoryModel>>

    @Query("DELETE FROM farm_potential")
    fun deleteFarmPotentialTable(): Completable

    @Insert(onConflict = REPLACE)
    fun addAllFarmPotentials(farmPotentials: List<AhFarmPotentialModel>): Completable

    @Query("SELECT * FROM farm_potential ORDER BY name")
    fun getAllFarmPotentials(): Single<List<AhFarmPotentialModel>>

    @Query("DELETE FROM doc_category")
    fun deleteDocCategoryTable(): Completable

    @Insert(onConflict = REPLACE)
    fun addAllDocCategories(docCategories: List<AhDocCategoryModel>): Completable

    @Query("SELECT * FROM doc_category ORDER BY name")
    fun getAllDocCategories(): Single<List<AhDocCategoryModel>>

    @Query("DELETE FROM doc_speciality")
    fun deleteDocSpecialityTable(): Completable

    @Insert(onConflict = REPLACE)
    fun addAllDocSpecialities(docSpecialities: List<AhDocSpecialityModel>): Completable

    @Query("SELECT * FROM doc_speciality ORDER BY name")
    fun getAllDocSpecialities(): Single<List<AhDocSpecialityModel>>

    @Query("DELETE FROM doc_potential")
    fun deleteDocPotentialTable(): Completable

    @Insert(onConflict = REPLACE)
    fun addAllDocPotentials(docPotentials: List<AhDocPotentialModel>): Completable

    @Query("SELECT * FROM doc_potential ORDER BY name")
    fun getAllDocPotentials(): Single<List<AhDocPotentialModel>>

}
