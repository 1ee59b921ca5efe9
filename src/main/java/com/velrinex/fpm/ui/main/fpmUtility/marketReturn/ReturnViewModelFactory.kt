/*
 * Creates a ReturnViewModel from the stored application and date string, whatever class is
 * requested.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReturnViewModelFactory(private val mApplication: Application, private val mParam: String) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReturnViewModel(mApplication, mParam) as T
    }

}
