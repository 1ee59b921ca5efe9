/*
 * Exposes a LiveData of the return records for one date string, as loaded from the database's
 * prDao. The initial date comes from the constructor, and setDate swaps in a query for another
 * date.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ReturnModel

class ReturnViewModel(application: Application, date: String) : AndroidViewModel(application) {
    internal var appDatabase: AppDatabase
    private var prModelListLiveData: LiveData<List<ReturnModel>>

    val orders: LiveData<List<ReturnModel>>
        get() = prModelListLiveData

    fun setDate(queryDate: String) {
        // Only the field is replaced; observers of the previous LiveData stay on it, so orders
        // must be read and observed again after this call.
        prModelListLiveData = appDatabase.prDao().getAllProductReplacements(queryDate)
    }

    init {
        // The !! throws if getDatabase returns null.
        appDatabase = AppDatabase.getDatabase(application.applicationContext)!!
        prModelListLiveData = appDatabase.prDao().getAllProductReplacements(date)
    }
}
