/*
 * Caches customer doctors: bulk insert with REPLACE, read all rows sorted by doctor_name, or clear
 * the table before a reload.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.CustomerDoctor

@Dao
interface CustomerDoctorDao {
    @Insert(onConflict = REPLACE)
    fun addCustomerDoctors(customerDoctor: List<CustomerDoctor>): LongArray

    @Query("SELECT * FROM customer_doctor ORDER BY doctor_name")
    fun allCustomerDoctorList(): List<CustomerDoctor>

    @Query("DELETE FROM customer_doctor")
    fun deleteCustomerDoctorTable(): Int
}
