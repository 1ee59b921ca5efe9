/*
 * Exposes all doctors from the app database as LiveData, fetched once from doctorDao in init and
 * returned by getDoctor.
 */
package com.velrinex.fpm.ui.main.fpmUtility.collectLocation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Doctor

class DoctorViewModel(application: Application) : AndroidViewModel(application) {
    internal lateinit var doctorLiveData: LiveData<List<Doctor>>
    /**
     * Declared above init, so it is already set when init calls doctorDao.
     */
    internal var appDatabase: AppDatabase =
        AppDatabase.getDatabase(application.applicationContext)!!

    init {
        doctorLiveData = appDatabase.doctorDao().getAllDoctorLiveData()
    }

    fun getDoctor() = doctorLiveData
}
