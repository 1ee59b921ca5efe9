/*
 * Gets the app database from the application context when constructed and exposes every doctor as
 * LiveData, which the UI observes to receive the list whenever it changes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Doctor

class DoctorViewModel(application: Application) : AndroidViewModel(application) {

    internal var appDatabase: AppDatabase = AppDatabase.getDatabase(application.applicationContext)!!
    val doctors: LiveData<List<Doctor>> = appDatabase.doctorDao().getAllDoctorLiveData()
}
