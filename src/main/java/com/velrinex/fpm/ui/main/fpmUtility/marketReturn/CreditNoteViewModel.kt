/*
 * Holds the LiveData of credit notes for one date, queried from the credit note DAO when the view
 * model is built. getOrders hands that LiveData to observers.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.CreditNoteModel

class CreditNoteViewModel(application: Application, date:String) : AndroidViewModel(application) {

    internal var appDatabase: AppDatabase
    private var prModelListLiveData: LiveData<List<CreditNoteModel>>

    init {
        appDatabase = AppDatabase.getDatabase(application.applicationContext)!!
        prModelListLiveData = appDatabase.creditNoteDao().getAllProductCreditNotes(date)
    }

    fun getOrders(): LiveData<List<CreditNoteModel>> {
        return prModelListLiveData
    }

    /**
     * This only replaces the stored LiveData, so callers must call getOrders again and observe the
     * new instance.
     */
    fun setDate(queryDate:String) {
        prModelListLiveData = appDatabase.creditNoteDao().getAllProductCreditNotes(queryDate)

    }
}
