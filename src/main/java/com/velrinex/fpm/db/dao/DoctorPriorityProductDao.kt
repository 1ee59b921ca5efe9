/*
 * Stores per-doctor product priority data in doctor_products, along with competitor prescription
 * data in competitor_rx and brand-wise doctor selection ranges. Product rows are read per doctor
 * and brand sorted by product_sl, edited in place by uid, and read for upload when sync_status is
 * 0. Competitor rows for one doctor and brand are swapped as a set through deleteAndInsert.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.productPriority.BrandWiseDoctorSelectionRange
import com.velrinex.fpm.model.httpResponse.productPriority.CompetitorRxData
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData

@Dao
interface DoctorPriorityProductDao{

    @Insert(onConflict = REPLACE)
    fun addProducts(products: List<DoctorProductData>): LongArray

    @Insert(onConflict = REPLACE)
    fun addProduct(product: DoctorProductData): Long

    @Query("SELECT * FROM doctor_products WHERE sync_status = 0")
    fun allUnSyncedProducts(): List<DoctorProductData>

    @Delete
    fun deleteProduct(products: DoctorProductData): Int

    @Query("DELETE FROM doctor_products")
    fun deleteTable(): Int

    /**
     * Fetches only four columns from the doctor's row with the lowest product_sl, so the other
     * DoctorProductData fields are not filled by this query. null means the doctor has no rows.
     */
    @Query("SELECT doctor_id, doctor_name, is_priority, competitor_company" +
            " FROM doctor_products" +
            " WHERE doctor_id = :id ORDER BY product_sl" +
            " LIMIT 1"
    )
    fun checkProduct(id: String): DoctorProductData?

    @Query("SELECT * FROM doctor_products WHERE doctor_id = :did AND brand_code = :brandCode ORDER BY product_sl ASC")
    fun getDoctorByBrand(did: String, brandCode: String): List<DoctorProductData>

    @Query("SELECT * FROM doctor_products WHERE doctor_id = :did ORDER BY product_sl ASC")
    fun getProductbyDoctor(did: String): List<DoctorProductData>

    @Query("SELECT * FROM doctor_products WHERE doctor_id = :did AND is_priority = 1 ORDER BY product_sl ASC")
    fun getPriorityProductByDoctor(did: String): List<DoctorProductData>

    /**
     * The status argument is written to product_remarks, not sync_status. All other arguments
     * overwrite their columns on the row with that uid, so pass every value, not only the ones
     * that changed.
     */
    @Query("UPDATE doctor_products SET " +
            "product_id = :productCode, brand_code = :brandCode, sms_code = :smsCode, " +
            "call_objective = :callObjectiveId, product_sl = :productSL, target_rx = :targetRx, " +
            "hit = :hit, num_monthly_rx = :numMoleculeTherapyRx, rx = :presentRx, " +
            "product_remarks = :status " +
            "WHERE uid = :id")
    fun updateProduct(id: String, productCode: String, brandCode: String,
                      smsCode: String, callObjectiveId: String, productSL: String,
                      targetRx: String, hit: String, numMoleculeTherapyRx: String,
                      presentRx: String, status: String): Int

    /**
     * Shares its name with the edit above and is told apart by the Int status, which goes to
     * sync_status.
     */
    @Query("UPDATE doctor_products SET sync_status = :status WHERE uid = :id")
    fun updateProduct(id: String, status: Int): Int

    /**
     * The table has no sync time column, so syncTime is not stored.
     */
    @Query("UPDATE doctorproductdata SET status = :state WHERE id = :id")
    fun updateSyncState(id: Long, syncTime: String, state: Int): Int

    /**
     * Sets doctor_sl on every row for that doctor and brand at once. Note that brandCode comes
     * before doctorId in the arguments.
     */
    @Query("UPDATE doctor_products SET doctor_sl = :sl WHERE doctor_id = :doctorId AND brand_code = :brandCode")
    fun updateDoctorSerial(brandCode: String, doctorId: String, sl: String): Int

    @Query("SELECT * FROM doctor_products")
    fun getAllProduct(): List<DoctorProductData>

    @Query("SELECT * FROM doctor_products ORDER BY doctor_name")
    fun getAllProductLiveData(): LiveData<List<DoctorProductData>>

    /* Competitor Rx */
    @Insert(onConflict = REPLACE)
    fun addCompetitorRx(rxs: List<CompetitorRxData>): LongArray

    @Query("SELECT * FROM competitor_rx WHERE doctor_id = :did AND brand_code = :brandCode")
    fun getCompetitorRxData(did: String, brandCode: String): List<CompetitorRxData>

    /**
     * Arguments are in the order brandCode, then doctorId, the reverse of getCompetitorRxData.
     */
    @Query("DELETE FROM competitor_rx WHERE doctor_id = :doctorId AND brand_code = :brandCode")
    fun deleteOldCompetitorRx(brandCode: String, doctorId: String): Int

    /**
     * Room runs both calls in one transaction, so the old rows for this doctor and brand are
     * removed and the new list inserted together. An exception in either call rolls back both. An
     * empty list leaves the pair with no competitor rows.
     */
    @androidx.room.Transaction
    fun deleteAndInsert(brandCode: String, doctorId: String, rxs: List<CompetitorRxData>) {
        deleteOldCompetitorRx(brandCode, doctorId)
        addCompetitorRx(rxs)
    }

    @Query("DELETE FROM competitor_rx")
    fun deleteCompetitorRxTable(): Int


    /* Brand Wise Doctor Selection Range */
    @Insert(onConflict = REPLACE)
    fun addBrandWiseDoctorSelectionRange(ranges: List<BrandWiseDoctorSelectionRange>): LongArray

    /**
     * Returns every range stored for the brand code, or an empty list.
     */
    @Query("SELECT * FROM brandwise_doctor_selection_range WHERE brand_code = :brandCode")
    fun getBrandWiseDoctorSelectionRange(brandCode: String): List<BrandWiseDoctorSelectionRange>

}
