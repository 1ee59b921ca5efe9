/*
 * Keeps prescription records in prescription_model, where syncState 1 marks a record already sent.
 * Records are read per calendar day as LiveData, listed in full or only the unsynced ones, counted
 * when unsynced, and edited in place. updateRxSyncState marks a record and resets its timeStamp.
 */
package com.velrinex.fpm.db.dao.rx

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrinex.fpm.model.PrescriptionModel
import com.velrinex.fpm.model.RowCount

@Dao
interface PrescriptionDao {
    /**
     * Both bounds are the same date, so only rows whose timeStamp falls on the given day match.
     */
    @Query("SELECT * FROM prescription_model WHERE date(timeStamp) BETWEEN date(:date) AND date(:date) order by id desc")
    fun getAllPrescriptionLiveData(date: String): LiveData<List<PrescriptionModel>>

    @Query("SELECT * FROM prescription_model order by id desc")
    fun getAllPrescriptionList(): List<PrescriptionModel>

    /**
     * This filters on isScaled != 1 and does not check syncState. As LiveData, it re-queries
     * whenever prescription_model changes.
     */
    @Query("SELECT * FROM prescription_model where isScaled != 1 order by id desc")
    fun allUnSyncedUnScaledPrescription(): LiveData<List<PrescriptionModel>>

    @Query("SELECT * FROM prescription_model where syncState != 1 order by id desc")
    fun allUnSyncedPrescription(): List<PrescriptionModel>

    /**
     * count() yields a single row, so the ordering and the limit leave the result unchanged. A
     * NULL syncState is not counted.
     */
    @Query("SELECT count(id) FROM prescription_model where syncState != 1 order by id desc limit 1")
    fun countUnSyncedPrescriptions(): RowCount

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addPrescription(prescriptionModel: PrescriptionModel): Long

    /**
     * This rewrites timeStamp too, which moves the record to that day in
     * getAllPrescriptionLiveData.
     */
    @Query("UPDATE prescription_model set syncState = :status, timeStamp = :date where id = :id")
    fun updateRxSyncState(id: Int, date: String, status: Int): Int

    /**
     * Overwrites every listed column for the row, and the dailyFeeding argument is written to the
     * dailyDose column. Columns that are not listed, such as syncState and timeStamp, keep their
     * values.
     */
    @Query("UPDATE prescription_model set level1 = :level1, productCode = :productCode, dailyDose = :dailyFeeding, competitorBrandCode = :competitorBrandCode," +
            "doctorType = :doctorType, doctorName = :doctorName, doctorCode = :doctorCode, institution = :institution, patientName = :patientName," +
            "patientAddress = :patientAddress, patientMobileNo = :patientMobileNo, status = :status where id = :id")
    fun updatePrescription(
        id: String,
        level1: String,
        productCode: String,
        dailyFeeding: String,
        competitorBrandCode: String,
        doctorType: String,
        doctorName: String,
        doctorCode: String,
        institution: String,
        patientName: String,
        patientAddress: String,
        patientMobileNo: String,
        status: Int
    ): Int

    @Delete
    fun deletePrescription(prescriptionModel: PrescriptionModel): Int

    @Query("DELETE FROM prescription_model")
    fun deleteTable(): Int
}
