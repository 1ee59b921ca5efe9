/*
 * Passes the date string to PrescriptionViewModel, which has no no-argument constructor; create
 * ignores modelClass and always builds that view model.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PrescriptionViewModelFactory(private val mApplication: Application, private val mParam: String) : ViewModelProvider.NewInstanceFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PrescriptionViewModel(mApplication, mParam) as T
    }

}
