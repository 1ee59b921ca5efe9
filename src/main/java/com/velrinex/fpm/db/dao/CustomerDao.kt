/*
 * Caches the customer list in one table, replaced in bulk or one customer at a time with REPLACE.
 * Screens can filter it by customer_id, depot code, payment mode, cluster_id and business type,
 * and the location of one customer can be updated.
 */
package com.velrinex.fpm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.httpResponse.Customer

@Dao
interface CustomerDao {
    @Insert(onConflict = REPLACE)
    fun addCustomers(customers: List<Customer>): LongArray

    @Insert(onConflict = REPLACE)
    fun addCustomer(customers: Customer): Long

    @Query("DELETE FROM customer")
    fun deleteCustomerTable(): Int

    @Query("SELECT * FROM customer ORDER BY customer_name")
    fun allCustomerList(): List<Customer>

    /**
     * Rows with a null customer_id sort after all others, and rows are then sorted by name within
     * each id.
     */
    @Query("SELECT * FROM customer ORDER BY customer_id nulls last, customer_name")
    fun getAllCustomerLiveData(): LiveData<List<Customer>>

    @Query("SELECT * FROM customer WHERE customer_id = :code")
    fun getCustomerByCode(code: String): Customer

    /**
     * Depot and payment mode filters use LIKE, so the argument may carry % or _ wildcards and
     * ASCII case is ignored. The cluster_id filters use exact =.
     */
    @Query("SELECT * FROM customer WHERE ACC_DEPT_CODE LIKE :code ORDER BY customer_name")
    fun getCustomerByDepot(code: String): List<Customer>

    @Query("SELECT * FROM customer WHERE PAY_MODE LIKE :paymentMode ORDER BY customer_name")
    fun getCustomerByPaymentMode(paymentMode: String): List<Customer>

    @Query("SELECT * FROM customer WHERE cluster_id = :code ORDER BY customer_name")
    fun getCustomerByTerritory(code: String): List<Customer>

    @Query("SELECT * FROM customer WHERE cluster_id = :code AND business_type = :business " +
            "ORDER BY customer_name")
    fun getCustomerByTerritoryBusiness(code: String, business: String): List<Customer>

    /**
     * Latitude and longitude are stored as text. Returns 0 when no customer has that id.
     */
    @Query("UPDATE customer SET latitude = :lat, longitude = :lng WHERE customer_id = :id")
    fun updateCustomerLocation(id: String, lat: String, lng: String): Int
}
