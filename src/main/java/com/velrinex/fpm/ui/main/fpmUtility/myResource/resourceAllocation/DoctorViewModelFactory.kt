/*
 * Factory that hands ViewModelProvider a DoctorViewModel built with the application, ignoring
 * modelClass; the cast only holds when DoctorViewModel is requested.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DoctorViewModelFactory(private val mApplication: Application) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DoctorViewModel(mApplication) as T
    }
}
