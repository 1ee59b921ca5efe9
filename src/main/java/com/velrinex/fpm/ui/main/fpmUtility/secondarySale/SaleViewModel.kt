/*
 * Loads the sales rows for a date from the app database as LiveData, starting with the date given
 * by the factory.
 */
package com.velrinex.fpm.ui.main.fpmUtility.secondarySale

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.SalesModel

class SaleViewModel(application: Application, date: String) : AndroidViewModel(application) {
    private var salesModelListLiveData: LiveData<List<SalesModel>>
    internal var appDatabase: AppDatabase

    val orders: LiveData<List<SalesModel>>
        get() = salesModelListLiveData

    init {
        appDatabase = AppDatabase.getDatabase(application.applicationContext)!!
        salesModelListLiveData = appDatabase.salesDao().getAllSales(date)
    }

    /**
     * Replaces the LiveData object instead of updating it, so observers of the old orders value
     * stay on the old date; read orders again and observe the new value.
     */
    fun setDate(queryDate: String) {
        salesModelListLiveData = appDatabase.salesDao().getAllSales(queryDate)
    }
}
