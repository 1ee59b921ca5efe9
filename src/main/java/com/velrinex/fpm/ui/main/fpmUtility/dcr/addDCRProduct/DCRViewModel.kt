/*
 * Exposes the DCRModel rows for one date as LiveData read from the app database's DCR DAO.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.DCRModel

class DCRViewModel(application: Application, date: String) :
    AndroidViewModel(application) {
    private var orderModelListLiveData: LiveData<List<DCRModel>>

    internal var appDatabase: AppDatabase
    val orders: LiveData<List<DCRModel>>
        get() = orderModelListLiveData

    /**
     * Replaces the backing LiveData, so observers of the earlier orders value keep the old date's
     * query until they observe orders again.
     */
    fun setDate(queryDate: String) {
        orderModelListLiveData = appDatabase.DCRDao().getAllDCRs(queryDate)
    }

    init {
        // The !! throws if getDatabase returns null.
        appDatabase = AppDatabase.getDatabase(application.applicationContext)!!
        orderModelListLiveData = appDatabase.DCRDao().getAllDCRs(date)
    }
}
