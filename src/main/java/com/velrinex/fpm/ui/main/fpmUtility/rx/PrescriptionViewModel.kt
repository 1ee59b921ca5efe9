/*
 * Exposes the prescriptions for one date as LiveData from the prescription DAO. The constructor's
 * date picks the first query; setDate swaps in a new LiveData for another date, and prescriptions
 * returns whichever one is held when read, so observers attached earlier stay on their old query.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.PrescriptionModel

class PrescriptionViewModel(application: Application, date: String): AndroidViewModel(application) {


    private var prescriptionModelListLiveData: LiveData<List<PrescriptionModel>>
    internal var appDatabase: AppDatabase

    init {
        val applicationContext = application.applicationContext
        appDatabase = AppDatabase.getDatabase(applicationContext)!!
        prescriptionModelListLiveData = appDatabase.prescriptionDao().getAllPrescriptionLiveData(date)
    }

    fun setDate(queryDate: String) {
        prescriptionModelListLiveData = appDatabase.prescriptionDao().getAllPrescriptionLiveData(queryDate)
    }

    val prescriptions: LiveData<List<PrescriptionModel>>
        get() {
            return prescriptionModelListLiveData
        }


}
