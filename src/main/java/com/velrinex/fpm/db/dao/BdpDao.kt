/*
 * Keeps the local tables behind BDP planning: action plans, competitor product business, reasons
 * for variance, target product details, FME targets and FME achievements. It also counts bdp rows
 * per doctor. Most tables follow one pattern: bulk insert with REPLACE, read all rows or rows by
 * doctor_id, and delete by row id, by doctor_id or everything. The FME tables instead delete by
 * doctor_id or by doctor, product and period. All calls are synchronous and return plain values,
 * so with Room's default settings they must run off the main thread.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.ActionPlan
import com.velrinex.fpm.model.BdpCount
import com.velrinex.fpm.model.CompetitorProductBusiness
import com.velrinex.fpm.model.FmeAchievement
import com.velrinex.fpm.model.FmeTarget
import com.velrinex.fpm.model.ReasonsForVariance
import com.velrinex.fpm.model.TargetProductDetails

@Dao
interface BdpDao {

    /**
     * Returns one row id per inserted element, in list order. A row with an existing primary key
     * is replaced, not duplicated.
     */
    @Insert(onConflict = REPLACE)
    fun addActionPlan(c: List<ActionPlan>): LongArray

    @Query("SELECT * FROM action_plan")
    fun getActionPlans(): List<ActionPlan>

    @Query("SELECT * FROM action_plan WHERE doctor_id = :doctorId")
    fun getActionPlan(doctorId: String): List<ActionPlan>

    /**
     * Two overloads share this name. An Int argument deletes one row by its id, and a String
     * argument deletes every row for that doctor_id, so the argument type decides how many rows
     * go. Both return the number of rows removed.
     */
    @Query("DELETE FROM action_plan WHERE id = :actionPlanID")
    fun deleteActionPlan(actionPlanID: Int): Int

    @Query("DELETE FROM action_plan WHERE doctor_id = :doctorId")
    fun deleteActionPlan(doctorId: String): Int

    /**
     * Clears the whole table, while the doctor_id overload keeps other doctors' rows.
     */
    @Query("DELETE FROM action_plan")
    fun deleteActionPlanTable(): Int


    @Insert(onConflict = REPLACE)
    fun addCompetitorProductBusiness(c: List<CompetitorProductBusiness>): LongArray

    @Query("SELECT * FROM competitor_product_business")
    fun getCompetitorProductBusinesses(): List<CompetitorProductBusiness>

    @Query("SELECT * FROM competitor_product_business WHERE doctor_id = :doctorId")
    fun getCompetitorProductBusinesses(doctorId: String): List<CompetitorProductBusiness>

    @Query("DELETE FROM competitor_product_business WHERE id = :competitorsID")
    fun deleteCompetitorProductBusiness(competitorsID: Int): Int

    @Query("DELETE FROM competitor_product_business WHERE doctor_id = :doctorId")
    fun deleteCompetitorProductBusiness(doctorId: String): Int

    @Query("DELETE FROM competitor_product_business")
    fun deleteCompetitorProductBusinessTable(): Int


    @Insert(onConflict = REPLACE)
    fun addReasonsForVariance(c: List<ReasonsForVariance>): LongArray

    @Query("SELECT * FROM reasons_for_variance")
    fun getReasonsForVariance(): List<ReasonsForVariance>

    @Query("SELECT * FROM reasons_for_variance WHERE doctor_id = :doctorId")
    fun getReasonsForVariance(doctorId: String): List<ReasonsForVariance>

    @Query("DELETE FROM reasons_for_variance WHERE id = :varianceID")
    fun deleteReasonsForVariance(varianceID: Int): Int

    @Query("DELETE FROM reasons_for_variance WHERE doctor_id = :doctorId")
    fun deleteReasonsForVariance(doctorId: String): Int


    @Query("DELETE FROM reasons_for_variance")
    fun deleteReasonsForVarianceTable(): Int


    @Insert(onConflict = REPLACE)
    fun addTargetProductDetails(c: List<TargetProductDetails>): LongArray

    @Query("SELECT * FROM target_product_details")
    fun getTargetProductDetails(): List<TargetProductDetails>

    @Query("SELECT * FROM target_product_details WHERE doctor_id = :doctorId")
    fun getTargetProductDetails(doctorId: String): List<TargetProductDetails>

    @Query("DELETE FROM target_product_details WHERE id = :bDPDetailsID")
    fun deleteTargetProductDetails(bDPDetailsID: Int): Int

    @Query("DELETE FROM target_product_details WHERE doctor_id = :doctorId")
    fun deleteTargetProductDetails(doctorId: String): Int

    @Query("DELETE FROM target_product_details")
    fun deleteTargetProductDetailsTable(): Int


    /**
     * WHERE fixes one doctor_id, so GROUP BY yields at most one row, whose count is the number of
     * bdp rows for that doctor. An unknown doctor gives an empty list. doctor_name, territory,
     * year and month are not aggregated, so SQLite takes them from one of that doctor's rows, and
     * if they differ between rows the query does not choose which.
     */
    @Query("SELECT doctor_id, doctor_name, territory_id, territory_name," +
        " COUNT(*) as count, year, month" +
        " FROM bdp" +
        " WHERE doctor_id = :doctorId" +
        " GROUP BY doctor_id")
    fun getBdpCount(doctorId: String): List<BdpCount>


    @Insert(onConflict = REPLACE)
    fun addFmeTarget(c: List<FmeTarget>): LongArray

    @Query("SELECT * FROM fme_target")
    fun getFmeTarget(): List<FmeTarget>

    @Query("SELECT * FROM fme_target WHERE (doctor_id = :doctorId)")
    fun getFmeTarget(doctorId: String): List<FmeTarget>

    @Query("DELETE FROM fme_target WHERE doctor_id = :doctorId")
    fun deleteFmeTarget(doctorId: String): Int

    /**
     * Doctor and product_code must match exactly, but period is matched as a substring. For
     * example, the argument 07 removes rows whose stored period is 07, A07 or 07B.
     */
    @Query("DELETE FROM fme_target WHERE doctor_id = :doctorID AND product_code = :productCode AND period LIKE '%' || :period || '%'")
    fun deleteFmeTarget(doctorID: String, productCode: String, period: String): Int

    @Query("DELETE FROM fme_target")
    fun deleteFmeTargetTable(): Int


    /**
     * One row id comes back per element, and an achievement with an existing key overwrites the
     * stored one.
     */
    @Insert(onConflict = REPLACE)
    fun addFmeAchievement(c: List<FmeAchievement>): LongArray

    @Query("SELECT * FROM fme_achievements")
    fun getFmeAchievement(): List<FmeAchievement>

    @Query("SELECT * FROM fme_achievements WHERE doctor_id = :doctorId")
    fun getFmeAchievement(doctorId: String): List<FmeAchievement>

    @Query("DELETE FROM fme_achievements WHERE doctor_id = :doctorId")
    fun deleteFmeAchievement(doctorId: String): Int

    /**
     * Every condition here is an exact match: year must equal the period argument and week must
     * equal weekNumber. So only rows for that one doctor, product, year and week are removed.
     */
    @Query("DELETE FROM fme_achievements WHERE doctor_id = :doctorID AND product_code = :productCode AND year = :period AND week = :weekNumber")
    fun deleteFmeAchievement(doctorID: String, productCode: String, period: String, weekNumber: Int): Int

    @Query("DELETE FROM fme_achievements")
    fun deleteFmeAchievementTable(): Int

}
