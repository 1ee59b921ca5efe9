/*
 * Exposes all customers from the app database as LiveData, fetched once from customerDao in init
 * and returned by getCustomer.
 */
package com.velrinex.fpm.ui.main.fpmUtility.collectLocation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Customer

class CustomerViewModel(application: Application) : AndroidViewModel(application) {
    internal lateinit var customerLiveData: LiveData<List<Customer>>
    /**
     * Declared above init, so it is already set when init calls customerDao.
     */
    internal var appDatabase: AppDatabase =
        AppDatabase.getDatabase(application.applicationContext)!!

    init {
        customerLiveData = appDatabase.customerDao().getAllCustomerLiveData()
    }

    fun getCustomer() = customerLiveData
}
