/*
 * Exposes the doctor priority product list, read from the local database as LiveData, to its
 * observers. The DAO query runs once, when the view model is built, and getProducts returns that
 * same LiveData on every call.
 */
package com.velrinex.fpm.ui.main.fpmUtility.productPriority

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData

class ProductPriorityViewModel(application: Application) : AndroidViewModel(application) {

    internal lateinit var priorityProductLiveData : LiveData<List<DoctorProductData>>
    /**
     * The !! makes construction throw a NullPointerException if getDatabase returns null.
     */
    internal var appDatabase: AppDatabase = AppDatabase.getDatabase(application.applicationContext)!!


    init {
        // Assigned in init so the lateinit field is already set before getProducts can read it.
        priorityProductLiveData = appDatabase.doctorPriorityProductDao().getAllProductLiveData()


    }

    fun getProducts() : LiveData<List<DoctorProductData>> {
        return priorityProductLiveData
    }
}
